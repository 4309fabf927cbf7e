/*
 * Plays two roles through shared Object fields. getInstance builds one process-wide client holding
 * the application context, a one-thread scheduled executor and an IpcDispatcher. The
 * Supplier/Consumer constructor instead makes a pool whose item list and supplier are used by
 * next. queueRequest offers each request to the current dispatcher, swaps in a fresh dispatcher
 * when the offer is refused, and returns the request's task result. Each method casts the fields
 * to the types of one role, so it works only on an object built for that role.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public static HandlerThread handlerThread;
    public static Handler handler;
    /**
     * In the pool role this is the index of the next item next returns; it starts at 0 there,
     * while getInstance sets it to 1.
     */
    public int counter;
    public Object contextOrItems;
    public Object executorOrSupplier;
    public Object dispatcherOrConsumer;

    public MessengerIpcClient(Supplier supplier, Consumer consumer) {
        this.contextOrItems = new ArrayList<>();
        this.executorOrSupplier = supplier;
        this.dispatcherOrConsumer = consumer;
    }

    /**
     * Synchronized, so concurrent first calls create one instance; every later call returns that
     * instance and ignores its context argument.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // A single-thread scheduled pool whose threads take their names from the
            // NamedThreadFactory, wrapped so callers cannot reconfigure it.
            ScheduledExecutorService scheduledExecutorServiceUnconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient")));
            MessengerIpcClient client = new MessengerIpcClient();
            client.dispatcherOrConsumer = new IpcDispatcher(client);
            client.counter = 1;
            client.executorOrSupplier = scheduledExecutorServiceUnconfigurableScheduledExecutorService;
            // The application context is stored, not the caller's context.
            client.contextOrItems = context.getApplicationContext();
            instance = client;
        }
        return instance;
    }

    // Returns the next pooled item, creating a new one with the supplier once the pool is used up
    public Object next() {
        int index = this.counter;
        ArrayList items = (ArrayList) this.contextOrItems;
        // Hands out existing items in order. For example, with two items and counter 1, item 1 is
        // returned and counter becomes 2, and the next call creates a third item.
        if (index < items.size()) {
            return items.get(this.counter++);
        }
        // Past the end of the list, the supplier makes a new item, which is appended so its index
        // matches the advanced counter.
        Object created = ((Supplier) this.executorOrSupplier).get();
        items.add(created);
        this.counter++;
        return created;
    }

    /**
     * Synchronized on the client, so replacing the dispatcher and offering to it cannot interleave
     * with another queueRequest call.
     */
    public synchronized UpdateTask queueRequest(IpcRequest ipcRequest) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(ipcRequest.toString());
        }
        // A refused offer makes a new IpcDispatcher the current one, and the request is offered to
        // that dispatcher instead.
        if (!((IpcDispatcher) this.dispatcherOrConsumer).offer(ipcRequest)) {
            IpcDispatcher dispatcher = new IpcDispatcher(this);
            this.dispatcherOrConsumer = dispatcher;
            dispatcher.offer(ipcRequest);
        }
        // The caller gets the request's own task result, not a value from the dispatcher.
        return ipcRequest.task.result;
    }

    /**
     * Leaves every field unset; getInstance fills them in after construction.
     */
    public MessengerIpcClient() {
    }
}
