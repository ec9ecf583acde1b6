/*
 * Decides the next step of a TimetableMapController run. While the run is live and targets remain,
 * it shows index 0; otherwise it ends the run and reports running as false. Both kind branches run
 * identical code, so kind does not change behaviour.
 */
package app.tracking;

import java.util.ArrayList;

import app.map.TimetableMapController;

public final class QueueRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TimetableMapController controller;

    public QueueRunner(TimetableMapController timetableMapController, int kind) {
        this.kind = kind;
        this.controller = timetableMapController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TimetableMapController timetableMapController = this.controller;
                // A cancelled controller does nothing here. It neither shows a target nor fires
                // onEnd or onRunningChanged.
                if (!timetableMapController.cancelled) {
                    // Showing continues only while targets is non-empty and running is true. An
                    // empty list or a stopped run takes the end path.
                    if (!((ArrayList) timetableMapController.targets).isEmpty() && timetableMapController.running && (!timetableMapController.cancelled)) {
                        timetableMapController.show(0);
                    } else {
                        ((kotlin.jvm.functions.Function0) timetableMapController.onEnd).invoke();
                        // In the end path onEnd runs first, then running is cleared, then
                        // onRunningChanged receives false. onEnd therefore still sees running as
                        // true.
                        timetableMapController.running = false;
                        ((kotlin.jvm.functions.Function1) timetableMapController.onRunningChanged).invoke(Boolean.FALSE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            // The default branch repeats case 0 exactly, so any kind other than 0 behaves the
            // same.
            default:
                TimetableMapController timetableMapController2 = this.controller;
                if (!timetableMapController2.cancelled) {
                    if (!((ArrayList) timetableMapController2.targets).isEmpty() && timetableMapController2.running && (!timetableMapController2.cancelled)) {
                        timetableMapController2.show(0);
                    } else {
                        ((kotlin.jvm.functions.Function0) timetableMapController2.onEnd).invoke();
                        timetableMapController2.running = false;
                        ((kotlin.jvm.functions.Function1) timetableMapController2.onRunningChanged).invoke(Boolean.FALSE);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
