/*
 * Starts a fixed number of worker threads; all of them share one User and pull work orders from
 * the queue controller.
 */
package com.zalvoto.supplyWeb.netChange;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;

public class NetChangeProcessorMaster {

    private NetChangeProcessorSlave[] threads;
    private User user;

    public NetChangeProcessorMaster(User user) {
        this.user = user;
    }

    public void init(int threadCount) {
        threads = new NetChangeProcessorSlave[threadCount];
        for (int i = 0; i < threadCount; i++) {
            String threadName = "Slave-" + i;
            Debug.println(Debug.INFO, "Creating thread:  " + threadName);
            threads[i] = new NetChangeProcessorSlave(user, threadName);
            threads[i].setName(threadName);
            // Daemon threads do not keep the JVM alive once the non-daemon threads end.
            threads[i].setDaemon(true);
            threads[i].start();
        }
    }
}
