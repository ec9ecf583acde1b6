/*
 * Resolves references from serialized metadata through the owner's context: invoking the object
 * with a value returns what that value resolves to, and kind chooses the conversion. Kinds 0 and 1
 * take an integer index into the name table. Any other kind takes a TypeEntry and resolves it
 * through the type index.
 */
package classid

import declarations.ClassDeclaration
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getClassId
import modules.ModuleLookups
import naming.NameTable
import protoutil.TypeResolution
import schema.TypeEntry
import typeindex.TypeIndex

class ClassLookup(
    val owner: ParticipantViewModel,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The argument must have the type the kind expects (a Number for 0 and 1, a TypeEntry
     * otherwise), or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val classId = (owner.context.nameTable as NameTable).getClassId((p1 as Number).toInt())
            // Local class ids are resolved by the component registry, and all others by a
            // classifier lookup in its module.
            if (classId.isLocal) (owner.context.components as ComponentRegistry).resolveClass(classId)
            else ModuleLookups.findClassifier((owner.context.components as ComponentRegistry).module, classId)
        }
        1 -> {
            val classId = (owner.context.nameTable as NameTable).getClassId((p1 as Number).toInt())
            // Local ids give null, and so does a classifier that is not a ClassDeclaration,
            // because of the safe cast.
            if (!classId.isLocal) (owner.context.components as ComponentRegistry).module
                .let { ModuleLookups.findClassifier(it, classId) } as? ClassDeclaration
            else null
        }
        else -> {
            val receiver = p1 as TypeEntry
            TypeResolution.resolveType(receiver, owner.context.typeIndex as TypeIndex)
        }
    }
}
