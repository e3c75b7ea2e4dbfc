/*
 * Lazily built singleton that runs tasks on one shared thread pool, which is created on the first
 * execute call. The cancel method can only remove tasks still waiting in that pool's queue.
 */
package com.tt.travel_and.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MyPoolThreadManager {

	private ThreadPoolExecutor mExecotor;
	
	private static MyPoolThreadManager instance;

	private MyPoolThreadManager(){
		
	}
	
	public static synchronized MyPoolThreadManager getInstance(){
		if(instance == null){
			instance = new MyPoolThreadManager();
		}
		return instance;
	}
	
	public void execute(Runnable r){
		if(mExecotor == null){
			// With an unbounded deque the pool stays at 5 core threads, so the maximum of 10 is
			// never reached.
			int cpuCount = 5;
			mExecotor = new ThreadPoolExecutor(cpuCount,
					cpuCount * 2, 0, TimeUnit.SECONDS,
					new LinkedBlockingDeque<Runnable>(),
					Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
		}
		mExecotor.execute(r);
	}
    
	/*
	 * 取消请求
	 */
	public void cancel(Runnable r){
		mExecotor.getQueue().remove(r);
	}
}
