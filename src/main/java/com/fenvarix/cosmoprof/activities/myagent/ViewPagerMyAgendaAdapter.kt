package com.fenvarix.cosmoprof.activities.myagent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Must match the positions handled in createFragment.
 */
private const val NUM_TABS = 2

class ViewPagerMyAgendaAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Determines the fragment to use based on the position
     */
    override fun createFragment(position: Int): Fragment {
        // FragmentStateAdapter calls this to recreate pages, so each call returns a new instance.
        // Positions beyond 1 fall back to ClassesFragment.
        return when (position) {
            0 -> ClassesFragment()
            1 -> MyagentFragment()
            else -> ClassesFragment()
        }
    }

    /**
     * Returns the number of fragments we have
     */
    override fun getItemCount(): Int {
        return NUM_TABS
    }
}
