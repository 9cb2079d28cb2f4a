/*
 * Extension helpers that add a fragment to a container through a FragmentManager transaction and
 * put it on the back stack under its tag. Every step is a safe call, so a null manager or activity
 * makes the helper do nothing. The activity overload forwards to the manager overload. The
 * shared-element helper uses that plain open path when isLollipop() is false.
 */
package ru.bralalia.bratano.ui.fragments.utils

import android.os.Bundle
import android.view.View

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.bratano.tools.android.isLollipop

fun Fragment.open(
        fragmentManager: FragmentManager?,
        @IdRes containerId: Int,
        tag: String,
        transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
    fragmentManager
            ?.beginTransaction()
            ?.setTransition(transition)
            ?.add(containerId, this, tag)
            ?.addToBackStack(tag)
            ?.commit()
}

fun Fragment.open(
        activity: FragmentActivity?,
        @IdRes containerId: Int,
        tag: String,
        transition: Int = FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
    open(
            activity?.supportFragmentManager,
            containerId,
            tag,
            transition
    )
}

fun Fragment.open(
        fragmentManager: FragmentManager?,
        @IdRes containerId: Int,
        tag: String,
        transition: Int,
        @AnimRes @AnimatorRes enter: Int,
        @AnimRes @AnimatorRes exit: Int
) {
    // The enter and exit animations are also passed as the pop animations, so going back plays
    // them too.
    fragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(enter, exit, enter, exit)
            ?.add(containerId, this, tag)
            ?.addToBackStack(tag)
            ?.setTransition(transition)
            ?.commit()
}

fun Fragment.replaceWithSharedElementTransition(activity: FragmentActivity?,
                                                @IdRes containerId: Int,
                                                tag: String,
                                                sharedView: View,
                                                transitionName: String) {
    when {
        // On this path the fragment replaces the container's current content instead of being
        // added over it.
        isLollipop() -> activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.addSharedElement(sharedView, transitionName)
                ?.replace(containerId, this, tag)
                ?.addToBackStack(tag)
                ?.commit()
        else -> open(activity, containerId, tag)
    }
}

/**
 * Reuses the existing arguments or a new Bundle, runs builder on it and stores it back, so
 * repeated calls add to the same bundle. Returns the fragment for chaining.
 */
fun <T : Fragment> T.args(builder: Bundle.() -> Unit): T {
    (this.arguments ?: Bundle()).apply {
        builder()
        this@args.arguments = this
    }

    return this
}
