/*
 * Ties listeners, repeating tasks and observers to a screen's pause and resume cycle. Callers
 * register items, onResume starts them and onPause stops them, while the resumed flag decides
 * whether a newly posted task starts at once. Fragments share a static stack of names, pushed on
 * resume and popped on pause, and each change reports a name through d.a().a.d.
 */
package com.telmelia.data.source

import android.os.Handler
import j.a.k.a.k
import j.a.o.i0_2
import j.a.o.j0_2
import j.i.d.m.d
import java.util.Stack

class UpdateManager(val managerName: String, val entity: Entity) {
    companion object {
        // Names of the resumed fragments, the most recent on top.
        val pathStack: Stack<String> = Stack()
    }

    enum class Entity {
        activity, fragment
    }

    var resumed = false
    val listeners: ArrayList<SourceListener> = ArrayList()
    val delayedTasks: ArrayList<DelayedTask> = ArrayList()
    val observers: ArrayList<i0_2.a<Any>> = ArrayList()
    val secondaryObservers: ArrayList<j0_2.a<Any>> = ArrayList()
    /**
     * Handler() binds to the calling thread's Looper, so the manager must be built on a thread
     * that has one.
     */
    val handler = Handler()

    fun addListener(listener: SourceListener) {
        listeners.add(listener)
    }

    abstract class SourceListener(
        val source: k
    ) : k.d()

    // Runs the task and reschedules itself every delay milliseconds.
    class DelayedTask(val handler: Handler, val func: Runnable, val delay: Long) :
        Runnable {
        override fun run() {
            func.run()
            // Reposting this same instance is what lets onPause cancel it with
            // removeCallbacks(task).
            handler.postDelayed(this, delay)
        }
    }

    fun postDelayed(func: Runnable, delay: Long) {
        val task = DelayedTask(handler, func, delay)
        delayedTasks.add(task)
        // A task added while paused waits for the next onResume to post it.
        if (resumed) {
            handler.post(task)
        }
    }

    fun onPause() {
        resumed = false
        for (listener in listeners) {
            listener.b()
        }
        for (task in delayedTasks) {
            handler.removeCallbacks(task)
        }
        for (observer in observers) {
            observer.a?.c(observer)
        }
        for (secondaryObserver in secondaryObservers) {
            secondaryObserver.b?.c(secondaryObserver)
        }
        if (entity == Entity.fragment) {
            // The last entry is never popped, so peek has a name; pausing before any fragment
            // resumed leaves the stack empty and peek throws.
            if (pathStack.size > 1) {
                pathStack.pop()
            }
            d.a().a.d(entity.name, pathStack.peek())
        }
    }

    fun onResume() {
        resumed = true
        for (listener in listeners) {
            listener.source.c(listener)
        }
        for (task in delayedTasks) {
            handler.post(task)
        }
        for (observer in observers) {
            observer.a?.b(observer)
        }
        for (secondaryObserver in secondaryObservers) {
            secondaryObserver.b?.b(secondaryObserver)
        }

        d.a().a.d(entity.name, managerName)
        if (entity == Entity.fragment) {
            pathStack.push(managerName)
        }
    }
}
