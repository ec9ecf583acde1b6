package styleable

import nl.meetmijntijd.grandmasmarathon.R

/**
 * The styleable attribute arrays that the app's own views read with obtainStyledAttributes. The
 * views read the entries by index, in the order res/values/attrs_components.xml declares them.
 */
object StyleableAttrs {

    /** EventButton reads the Material button attributes (it is a MaterialButton). */
    val eventButton: IntArray get() = R.styleable.MaterialButton

    /** 0 icon, 1 clickable, 2 text. */
    val filledToggle: IntArray get() = R.styleable.FilledToggle

    /** 0 icon, 1 clickable, 2 text, 3 title. */
    val roleToggle: IntArray get() = R.styleable.RoleToggle

    /** 0 icon, 1 text. */
    val filterButton: IntArray get() = R.styleable.FilterButton
}
