/*
 * Keeps one lazily created thread pool per string tag inside a process-wide singleton. Any call
 * except exitThreadPool creates the tag's pool if it is missing. exitThreadPool stops the pool and
 * removes it from the map, so a later call with that tag starts a fresh pool.
 */
package com.jalvirio.common.utils

import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 线程池管理器
 *
 */

class ThreadPoolManager private constructor() {

    private var threadPoolMap = HashMap<String, ThreadPoolExecutor>()

    /**
     * The holder object is initialized on first access to instance, which creates the single
     * manager at that point.
     */
    object SingleHolder {
        val SINGLE_HOLDER =
            ThreadPoolManager()
    }

    companion object {
        val instance: ThreadPoolManager
            get() = SingleHolder.SINGLE_HOLDER
    }

    /**
     * With 4 processors the pool has 5 core threads and at most 9 threads.
     */
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
    //核心线程数
    private val CORE_POOL_SIZE = CPU_COUNT + 1
    //最大线程数
    private val MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1
    //保活时间
    private val KEEP_ALIVE_TIME: Long = 3
    //工作队列大小
    private val QUEUE_SIZE = 128

    @Synchronized
    private fun getThreadPool(tag: String): ThreadPoolExecutor {
        var pool: ThreadPoolExecutor? = threadPoolMap[tag]
        if (pool == null) {
            // Threads grow to core size, then tasks queue up to 128, then extra threads start up
            // to the maximum. Beyond that the empty handler drops the task without error.
            pool = ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                    ArrayBlockingQueue(QUEUE_SIZE), Executors.defaultThreadFactory(), object : RejectedExecutionHandler {
                override fun rejectedExecution(runnable: Runnable  , threadPoolExecutor: ThreadPoolExecutor){

                }
            })
            //允许核心线程超时
            pool!!.allowCoreThreadTimeOut(true)
            threadPoolMap[tag] = pool
        }
        return pool
    }

    /**
     * 移除任务
     *  @param runnable 任务
     */
    fun removeTask(tag: String, runnable: Runnable) {
        val pool = getThreadPool(tag)
        val queue = pool.queue
        // Only a task still waiting in the queue is removed, and it must be the same Runnable
        // instance given to addTask. Running tasks are unaffected.
        queue?.remove(runnable)
    }

    /**
     * 添加任务
     * @param runnable 任务
     */
    fun addTask(tag: String, runnable: Runnable) {
        val pool = getThreadPool(tag)
        pool.execute(runnable)
    }

    /**
     * 获取已经执行完成的任务数
     */
    fun getCompletedTaskCount(tag: String): Long {
         val pool = getThreadPool(tag)
        return pool.completedTaskCount
    }

    /**
     * 退出线程池
     */
    fun exitThreadPool(tag: String) {
        val pool = threadPoolMap[tag]
        if (pool != null) {
            // Interrupts running tasks and discards queued ones.
            pool.shutdownNow()
            threadPoolMap.remove(tag)
        }
    }
}
