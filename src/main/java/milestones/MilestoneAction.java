/*
 * Defines milestone requests as a closed set of value objects. One asks for a class's milestones,
 * and the other submits one milestone of a class. Each subclass compares, hashes and prints itself
 * by its ids, so actions with equal ids are equal.
 */
package milestones;

import kotlin.jvm.internal.Intrinsics;
public abstract class MilestoneAction {

    public static final class FetchMilestones extends MilestoneAction {
        public final String classId;

        public FetchMilestones(String classId) {
            // A null id throws here at once, so equals and hashCode never see a null.
            Intrinsics.checkNotNullParameter(classId, "classId");
            this.classId = classId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("FetchMilestones(classId=").append(this.classId).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FetchMilestones)) {
                return false;
            }
            // Any other action type is not equal, including a SubmitMilestone with the same
            // classId.
            return Intrinsics.areEqual(this.classId, ((FetchMilestones) obj).classId);
        }

        @Override
        public final int hashCode() {
            return this.classId.hashCode();
        }
    }

    public static final class SubmitMilestone extends MilestoneAction {
        public final String classId;
        public final String milestoneId;

        public SubmitMilestone(String classId, String milestoneId) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            Intrinsics.checkNotNullParameter(milestoneId, "milestoneId");
            this.classId = classId;
            this.milestoneId = milestoneId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SubmitMilestone(classId=").append(this.classId).append(", milestoneId=").append(this.milestoneId).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubmitMilestone)) {
                return false;
            }
            SubmitMilestone submitMilestone = (SubmitMilestone) obj;
            if (Intrinsics.areEqual(this.classId, submitMilestone.classId) && Intrinsics.areEqual(this.milestoneId, submitMilestone.milestoneId)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Combines the ids as the classId hash times 31 plus the milestoneId hash. For ids "a"
            // and "b" that is 97 * 31 + 98 = 3105, and swapping the ids gives 98 * 31 + 97 = 3135,
            // so the order of the ids matters.
            return this.milestoneId.hashCode() + (this.classId.hashCode() * 31);
        }
    }
}
