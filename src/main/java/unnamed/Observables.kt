/*
 * Provides a property delegate that reports only real changes, and a measure of a display node
 * that recurses through containers into their children.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that hands its new value to onChange whenever a set changes it.
 */
fun <T> observable(initial: T, onChange: (T) -> Unit): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        private var value = initial

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // Comparison uses ==, which calls equals. So setting an equal value, or null over
            // null, neither stores nor calls onChange.
            if (this.value == value) return
            this.value = value
            onChange(value)
        }
    }

/**
 * Writes the unscaled size of what the node shows into v: a sized node's own size, else the
 * extent of its children.
 */
fun getVisibleSize(node: DisplayNode, v: Vector2) {
    when (node) {
        is ControlContract -> { v.values[0] = node.width; v.values[1] = node.height }
        is PhysicalObject -> { v.values[0] = node.width; v.values[1] = node.height }
        is HitRectView -> { v.values[0] = node.width; v.values[1] = node.height }
        is BaseContainer -> {
            // Starting from 0 means an empty container measures 0 by 0, and children at negative
            // positions never pull the extent below 0.
            var right = 0f
            var bottom = 0f
            // One Vector2 serves every child, and each recursive call overwrites both of its
            // values.
            val size = Vector2()
            for (child in node.children) {
                getVisibleSize(child, size)
                // A child reaches its position plus its own size times its scale. For example, a
                // child at x 10 with width 20 and scaleX 2 reaches 50.
                right = maxOf(right, child.x + size.values[0] * child.scaleX)
                bottom = maxOf(bottom, child.y + size.values[1] * child.scaleY)
            }
            v.values[0] = right
            v.values[1] = bottom
        }
        else -> { v.values[0] = 0f; v.values[1] = 0f }
    }
}
