/*
 * Value holder for a resolved method signature with four final fields: return type, value
 * parameters, type parameters and errors. equals and hashCode cover exactly those four fields.
 * toString also prints a receiverType of null and hasStableParameterNames of false, which are not
 * stored.
 */
package reflect.metadata;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import support.util.ObjectUtils;

public final class MethodSignatureData {
    public final KotlinType returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MethodSignatureData) {
                MethodSignatureData methodSignatureData = (MethodSignatureData) obj;
                // Each field is compared with its own equals, so a null field on this side throws
                // NullPointerException.
                if (this.returnType.equals(methodSignatureData.returnType) && this.valueParameters.equals(methodSignatureData.valueParameters) && this.typeParameters.equals(methodSignatureData.typeParameters) && this.errors.equals(methodSignatureData.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // The constant receiver and flag components fold into the 961 (31 * 31) multipliers.
    @Override
    public final int hashCode() {
        // With field hashes r, v, t and e, the result is ((r*961 + v)*31 + t)*961 + e, wrapping on
        // int overflow. For example, r=1 with the others 0 gives 28629151.
        return this.errors.hashCode() + ((this.typeParameters.hashCode() + ((this.valueParameters.hashCode() + (this.returnType.hashCode() * 961)) * 31)) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MethodSignatureData(returnType=");
        sb2.append(this.returnType);
        sb2.append(", receiverType=null, valueParameters=");
        sb2.append(this.valueParameters);
        sb2.append(", typeParameters=");
        sb2.append(this.typeParameters);
        sb2.append(", hasStableParameterNames=false, errors=");
        // The errors list and the closing ')' are passed to ObjectUtils.appendList, whose result
        // is returned.
        return ObjectUtils.appendList(sb2, this.errors, ')');
    }
}
