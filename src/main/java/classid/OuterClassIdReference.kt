/*
 * Exposes ClassId.outerClassId as a plain (ClassId) -> ClassId? function.
 */
package classid

import kotlin.reflect.jvm.internal.impl.name.ClassId

object OuterClassIdReference : (ClassId) -> ClassId? {
    override fun invoke(p1: ClassId) = p1.outerClassId
}
