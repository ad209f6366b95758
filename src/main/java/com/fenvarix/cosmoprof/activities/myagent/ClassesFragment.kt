/*
 * Shows one class item whose register button shows a confirmation toast and whose bookmark icon
 * switches between two drawables on each tap. The view binding exists only between onCreateView
 * and onDestroyView, and isBookEnable holds the toggle state on the fragment itself.
 */
package com.fenvarix.cosmoprof.activities.myagent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ClassesfrgBinding

class ClassesFragment : Fragment() {


    private var _binding: ClassesfrgBinding? = null

    /**
     * The !! throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    var isBookEnable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ClassesfrgBinding.inflate(inflater, container, false)
        val root: View = binding.root





        binding.classItem.registerBtn.setOnClickListener {
            Toast.makeText(requireContext(),"Registered Successful",Toast.LENGTH_SHORT).show()
        }

        binding.classItem.bookmarkIV.setOnClickListener {
            // Starting from true, the first tap sets false and shows bookmarkiconsmallenable, and
            // the second sets true and shows bookmarkiconsmall.
            if(isBookEnable){
                isBookEnable = false
                binding.classItem.bookmarkIV.setImageResource(R.drawable.bookmarkiconsmallenable)
            }else{
                isBookEnable = true
                binding.classItem.bookmarkIV.setImageResource(R.drawable.bookmarkiconsmall)


            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a destroyed view.
        _binding = null
    }




}
