/*
 * Runs work on a thread whose priority depends on which constructor built it. The Runnable
 * constructor sets mode 0: the runnable runs at priority 9. The group-and-name constructor sets
 * mode 1: the thread drops to priority 19 and waits until interrupted.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 0;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                // Mode 1 has no runnable to run, so the thread only holds its own monitor and
                // waits. An interrupt ends the wait and the thread exits.
                android.os.Process.setThreadPriority(19);
                // keeps the thread parked until it is interrupted
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
        }
    }

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 1;
    }
}
