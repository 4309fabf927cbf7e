/*
 * Task that applies a stored progress value to a drawable, choosing one of three actions by
 * taskKind. Kinds 0 and 1 turn the progress into a frame between startFrame and endFrame of the
 * drawable's field c. When c is null, they instead add a copy of themselves to its x list. Any
 * other kind passes the raw progress to u.
 */
package unnamed;

public final class AnimationUpdateTask implements AnimationTask2 {
    public final int taskKind;
    public final com.airbnb.lottie.b drawable;
    public final float progress;

    public AnimationUpdateTask(com.airbnb.lottie.b drawable, float progress,int kind) {
        taskKind=kind;
        this.drawable = drawable;
        this.progress = progress;
    }

    @Override
    public final void run() {
        switch (taskKind){
            case 0:{
                com.airbnb.lottie.b target = drawable;
                AnimationComposition composition = target.c;
                // without a composition the task is queued and replayed later
                if (composition == null) target.x.add(new AnimationUpdateTask(target, progress,0));
                else {
                    ValueAnimatorEngine engine = target.e;
                    float frame;
                    // Kind 0 sets this float frame on engine's PROPERTY_VALUE. Kind 1 instead
                    // truncates the frame to an int and passes it to s.
                    frame = ColorMath.lerp(composition.startFrame, composition.endFrame, progress);
                    engine.setValue(engine.PROPERTY_VALUE, frame);
                }
                break;
            }
            case 1:{
                com.airbnb.lottie.b target = drawable;
                AnimationComposition composition = target.c;
                if (composition == null) target.x.add(new AnimationUpdateTask(target, progress,1));
                else target.s((int) ColorMath.lerp(composition.startFrame, composition.endFrame, progress));
                break;
            }
            default:{
                float progress = this.progress;
                com.airbnb.lottie.b target = drawable;
                target.u(progress);
            }
        }
    }
}
