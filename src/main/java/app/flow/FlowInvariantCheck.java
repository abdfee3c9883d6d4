package app.flow;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.CoroutineContext;

/**
 * Folds over the elements of an emission context: counts the elements that are the same
 * in the collection context, yields {@link Integer#MIN_VALUE} on a mismatch and throws
 * when the emitting job does not descend from the collecting job.
 */
public final class FlowInvariantCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final SafeCollector<?> owner;
    public FlowInvariantCheck(SafeCollector<?> owner) { super(2 ); this.owner = owner; }

    @Override
    public Object invoke(Object acc, Object element) {
        final int count = ((Number) acc).intValue();
        final CoroutineContext.Element emitElement = (CoroutineContext.Element) element;
        final CoroutineContext.Key key = emitElement.getKey();
        final CoroutineContext.Element collectContext = owner.collectContext.get(key);
        // Only the job element gets the ancestry check; every other element must be the identical
        // instance in both contexts.
        if (key == Job.Key) return jobInvariantCheck(count, (Job) emitElement, (Job) collectContext);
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
    private int jobInvariantCheck(int count, Job emissionJob, Job collectJob) {
        final Job emissionParentJob = transitiveParent(emissionJob, collectJob);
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
    private Job transitiveParent(Job job, Job collectJob) {
        Job current = job;
        // Only scope coroutines are stepped through; the first job that is not one ends the walk
        // and is returned as is.
        while (current != null && current instanceof ScopeCoroutine) {
            if (current == collectJob) {
                return current;
            }
            final ChildHandle parentHandle = ((ScopeCoroutine<?>) current).getParentHandle$kotlinx_coroutines_core();
            current = parentHandle != null ? parentHandle.getParent() : null;
        }
        return current;
    }
}
