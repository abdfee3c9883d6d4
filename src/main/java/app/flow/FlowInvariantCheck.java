package app.flow;

import we.k_2;
import we.w0_2;

/**
 * Folds over the elements of an emission context: counts the elements that are the same
 * in the collection context, yields {@link Integer#MIN_VALUE} on a mismatch and throws
 * when the emitting job does not descend from the collecting job.
 */
public final class FlowInvariantCheck extends lc.j_2 implements kc.p_2 {

    public final CheckedFlowCollector<?> owner;
    public FlowInvariantCheck(CheckedFlowCollector<?> owner) { super(2 ); this.owner = owner; }

    @Override
    public Object s(Object acc, Object element) {
        final int count = ((Number) acc).intValue();
        final dc.f_2.a_2 emitElement = (dc.f_2.a_2) element;
        final dc.f_2.b_2 key = emitElement.getKey();
        final dc.f_2.a_2 collectContext = owner.collectContext.g(key);
        // Only the job element gets the ancestry check; every other element must be the identical
        // instance in both contexts.
        if (key == w0_2.b_2.q) return jobInvariantCheck(count, (w0_2) emitElement, (w0_2) collectContext);
        return contextInvariantCheck(count, emitElement, collectContext);
    }

    /**
     * Checks that an element of the emission context is the same one as in the collection context.
     */
    private int contextInvariantCheck(int count, Object elemToValidate, Object fromCollectContext) {
        if (elemToValidate != fromCollectContext) {
            // Once a mismatch yields MIN_VALUE, later increments keep the folded result negative.
            return Integer.MIN_VALUE;
        }
        return count + 1;
    }

    /**
     * Checks that the emitting job is the collecting job or descends from it through scope coroutines.
     */
    private int jobInvariantCheck(int count, w0_2 emissionJob, w0_2 collectJob) {
        final w0_2 emissionParentJob = transitiveParent(emissionJob, collectJob);
        if (emissionParentJob != collectJob) {
            throw new IllegalStateException(
                    "Flow invariant is violated:"
                            + "\n\t\tEmission from another coroutine is detected."
                            + "\n\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + "."
                            + "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited."
                            + "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
        }
        // A null collecting job adds nothing to the count, since the collection context has no job
        // element; e.g. 3 matched elements plus no job still yields 3.
        return collectJob == null ? count : count + 1;
    }

    /**
     * Walks up from the given job through scope coroutines until the collecting job,
     * a job that is no scope coroutine, or a missing parent is reached.
     */
    private w0_2 transitiveParent(w0_2 job, w0_2 collectJob) {
        w0_2 current = job;
        // Only scope coroutines are stepped through; the first job that is not one ends the walk
        // and is returned as is.
        while (current != null && current instanceof kotlinx.coroutines.internal.p_2) {
            if (current == collectJob) {
                return current;
            }
            final k_2 parentHandle = ((kotlinx.coroutines.internal.p_2) current).J();
            current = parentHandle != null ? parentHandle.getParent() : null;
        }
        return current;
    }
}
