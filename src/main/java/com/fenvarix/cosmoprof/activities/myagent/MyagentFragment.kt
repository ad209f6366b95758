/*
 * Shows one agenda item whose add-to-calendar button opens AddCalenderctivity and whose bookmark
 * icon switches between two drawables on each tap. The binding is inflated in onCreateView and
 * reached through a getter that throws while it is null, and isBookEnable holds the toggle state.
 */
package com.fenvarix.cosmoprof.activities.myagent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.addcalender.AddCalenderctivity
import com.fenvarix.cosmoprof.databinding.MyagendafrgBinding

class MyagentFragment : Fragment() {


    private var _binding: MyagendafrgBinding? = null


    /**
     * The !! throws if this is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    var isBookEnable = true




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MyagendafrgBinding.inflate(inflater, container, false)
        val root: View = binding.root



        binding.myagendaClick.addtocalender.setOnClickListener {
            // The intent names only the target activity and carries no extras.
            val intent = Intent(requireContext(), AddCalenderctivity::class.java);
            startActivity(intent)
        }
        binding.myagendaClick.bookmarkIV.setOnClickListener {

            // Starting from true, the first tap sets false and shows bookmarkiconsmallenable, and
            // the second sets true and shows bookmarkiconsmall.
            if(isBookEnable){
                isBookEnable = false
                binding.myagendaClick.bookmarkIV.setImageResource(R.drawable.bookmarkiconsmallenable)
            }else{
                isBookEnable = true
                binding.myagendaClick.bookmarkIV.setImageResource(R.drawable.bookmarkiconsmall)


            }
        }
        return root
    }





}
