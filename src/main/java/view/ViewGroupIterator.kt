package view

import android.view.View
import android.view.ViewGroup

/** Walks a ViewGroup's children in child order. */
class ViewGroupIterator(private val group: ViewGroup) : Iterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw NoSuchElementException()
}
