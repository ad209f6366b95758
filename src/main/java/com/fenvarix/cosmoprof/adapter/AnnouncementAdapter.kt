/*
 * Lists announcement titles and colours each row by whether the current user has read it. setData
 * copies the given items into the adapter's own list. onBindViewHolder searches each
 * announcement's userannouncement entries for the one matching userId and takes its is_read flag.
 * Taps report the row position to cellClickListener.
 */
package com.fenvarix.cosmoprof.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.databinding.AnnoucemtentCellLayoutBinding
import com.fenvarix.cosmoprof.model.AnnouncementVO

import java.util.ArrayList

class AnnouncementAdapter :
        RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder>() {
    /**
     * Owned by the adapter; setData clears it and copies items in, so later changes to the
     * caller's list do not reach it.
     */
    var announcementList: ArrayList<AnnouncementVO> = ArrayList()
    var cellClickListener: CellClickListener? = null
    var userId: String = ""
    var userSigned: Boolean = false
    /**
     * Scratch value reset at every bind, so after binding it holds the result for the last row
     * bound.
     */
    var isRead: Int = 0

    fun setData(announcementList: ArrayList<AnnouncementVO>) {
        this.announcementList.clear()
        this.announcementList.addAll(announcementList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        return AnnouncementViewHolder(AnnoucemtentCellLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
        holder.annoucemtentCellLayoutBinding?.tvMessage?.text = announcementList[position].title + " "

        isRead = 0

        // Example: userSigned true, userId "7", entries with userId 3 then 7 gives the second
        // entry's is_read. The loop stops at the first match, and with no match isRead stays 0.
        if (announcementList[position].userannouncement.size > 0) {
            for (i in 0 until announcementList[position].userannouncement.size) {
                // Because userSigned is checked first, userId is converted with toInt only for
                // signed-in users.
                if (userSigned && (userId.toInt() == announcementList[position].userannouncement[i].userId)) {
                    isRead = announcementList[position].userannouncement[i].is_read

                    break
                }
            }
        }

        // Zero selects the unread colour pair and any other value the read pair. Each branch sets
        // all three colours so recycled rows lose their old style.
        if (isRead == 0) {
            holder.annoucemtentCellLayoutBinding?.layoutData?.setBackgroundColor(Color.parseColor("#005E54"))
            holder.annoucemtentCellLayoutBinding?.tvMessage?.setTextColor(Color.parseColor("#FFFFFF"))
            holder.annoucemtentCellLayoutBinding?.tvDate?.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.annoucemtentCellLayoutBinding?.layoutData?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            holder.annoucemtentCellLayoutBinding?.tvMessage?.setTextColor(Color.parseColor("#9D9D9C"))
            holder.annoucemtentCellLayoutBinding?.tvDate?.setTextColor(Color.parseColor("#9D9D9C"))
        }
        holder.annoucemtentCellLayoutBinding?.layoutData?.setOnClickListener {
            cellClickListener?.onClickedCellListener(position)
        }
    }

    override fun getItemCount(): Int = announcementList.size

    /**
     * The binding is kept in a nullable property, so each access in onBindViewHolder goes through
     * ?.
     */
    class AnnouncementViewHolder(annoucemtentCellLayoutBinding: AnnoucemtentCellLayoutBinding) :
            RecyclerView.ViewHolder(annoucemtentCellLayoutBinding.root) {
        var annoucemtentCellLayoutBinding: AnnoucemtentCellLayoutBinding? = annoucemtentCellLayoutBinding
    }

    interface CellClickListener {
        fun onClickedCellListener(pos: Int)
    }

}
