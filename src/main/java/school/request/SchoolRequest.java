/*
 * Models school requests; SchoolFetch is a value type whose equality, hash and string form depend
 * only on schoolId.
 */
package school.request;

import kotlin.jvm.internal.Intrinsics;

public abstract class SchoolRequest {
    
    public static final class SchoolFetch extends SchoolRequest {
        
        public final String schoolId;
        

        public SchoolFetch(String schoolId) {
            this.schoolId = schoolId;
        }

    

    @Override
    public final String toString() {
        // For schoolId "42" this yields "Fetch(schoolId=42)".
        return new StringBuilder("Fetch(schoolId=").append(this.schoolId).append(')').toString();
    }

    @Override
    public final int hashCode() {
        return this.schoolId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SchoolRequest.SchoolFetch)) return false;
        if (!Intrinsics.areEqual(this.schoolId, ((SchoolFetch) other).schoolId)) return false;

        return true;
    }
    }
}
