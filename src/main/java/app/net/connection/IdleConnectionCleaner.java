package app.net.connection;

import app.provider.Util;

import df.Task;

import lc.Intrinsics;

import java.net.Socket;

/**
 * Closes the connection that has been idle the longest once it has outlived the keep-alive
 * duration or the pool holds more idle connections than allowed. Returns the delay in
 * nanoseconds until the next run, 0 to run again at once, or -1 when no connections remain.
 */
public final class IdleConnectionCleaner extends Task {

    public final RealConnectionPool pool;

    public IdleConnectionCleaner(RealConnectionPool pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public final long runOnce() {
        RealConnectionPool pool = this.pool;
        long now = System.nanoTime();
        int idleConnectionCount = 0;
        // Starts below any real duration so the first idle connection always becomes the
        // candidate; if no connection is idle it stays here and the check below takes the
        // no-eviction branch.
        long longestIdleDurationNs = Long.MIN_VALUE;
        RealConnection longestIdleConnection = null;
        int inUseConnectionCount = 0;
        for (RealConnection connection : pool.connections) {
            Intrinsics.checkNotNullExpressionValue("connection", connection);
            // The allocation count and idleAtNs are read under the connection's lock so both come
            // from the same moment.
            synchronized (connection) {
                if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                    inUseConnectionCount++;
                } else {
                    idleConnectionCount++;
                    long idleDurationNs = now - connection.idleAtNs;
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleConnection = connection;
                        longestIdleDurationNs = idleDurationNs;
                    }
                }
            }
        }
        long delayNs = pool.keepAliveDurationNs;
        if (longestIdleDurationNs < delayNs && idleConnectionCount <= pool.maxIdleConnections) {
            if (idleConnectionCount > 0) {
                // Wake when the longest-idle connection would expire, e.g. keep-alive 300 s and
                // idle 120 s gives a 180 s delay.
                delayNs -= longestIdleDurationNs;
            } else if (inUseConnectionCount <= 0) {
                // Only in-use connections keep the full keep-alive delay; an empty pool stops the
                // cleaner with -1.
                delayNs = -1L;
            }
        } else {
            Intrinsics.checkNotNull(longestIdleConnection);
            evict:
            {
                // idleAtNs + longestIdleDurationNs equals now only if idleAtNs is unchanged since
                // the scan.
                synchronized (longestIdleConnection) {
                    // Skip eviction if the connection was used again since it was scanned.
                    if (!longestIdleConnection.calls.isEmpty()
                            || longestIdleConnection.idleAtNs + longestIdleDurationNs != now) {
                        break evict;
                    }
                    // Blocks new exchanges before removal so no caller picks up a connection that
                    // is about to close.
                    longestIdleConnection.noNewExchanges = true;
                    pool.connections.remove(longestIdleConnection);
                }
                // The socket is closed outside the lock, so a slow close does not block others
                // waiting on this connection.
                Socket socket = longestIdleConnection.socket;
                Intrinsics.checkNotNull(socket);
                Util.closeQuietly(socket);
                if (pool.connections.isEmpty()) {
                    pool.cleanupQueue.cancelAll();
                }
            }
            // Run again at once, because more connections may still be over the limits.
            delayNs = 0L;
        }
        return delayNs;
    }
}
