/*
 * A reusable function reference: called with a MetadataLoader and a ChatFragment, it returns
 * p1.loadFunction(p2). Its name, owner and signature describe that target for reflection. INSTANCE
 * is the one shared object, built with arity 2.
 */
package descriptor.loader

import classid.MetadataLoader
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import proto.ChatFragment

class FunctionLoaderReference(arity: Int) : FunctionReference(arity), (MetadataLoader, ChatFragment) -> Any? {
    override val name: String get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = MetadataLoader::class

    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(p1: MetadataLoader, p2: ChatFragment): Any? = p1.loadFunction(p2)

    companion object {
        @JvmField
        val INSTANCE = FunctionLoaderReference(2)
    }
}
