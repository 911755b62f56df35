/*
 * Renames the processing thread for the span of one message: execute stores the current thread
 * name in the context and sets a numbered name, and postProcess restores the stored name
 * afterwards.
 */
package com.zalvoto.supplyWeb.gateway.bus;

public class ThreadNameFilter extends FilterBase {

	private static final String ORIGINAL_THREAD_NAME_KEY = new StringBuffer().append(TimerFilter.class.getName()).append("_originalThreadName").toString();

	/**
	 * Shared by every instance; the first message gets suffix 1, so with the default base name the
	 * thread becomes BUS-message-1.
	 */
	private static long messageCount = 0;

	private String baseName = "BUS-message";

	public boolean postProcess(MessageProcessingContext context, Exception e) {
		String originalName = (String) context.get(ORIGINAL_THREAD_NAME_KEY);
		if (originalName == null)
			originalName = ""; // thread names can't be null
		Thread.currentThread().setName(originalName);
		return false;
	}

	public boolean execute(MessageProcessingContext context) throws Exception {
		context.put(ORIGINAL_THREAD_NAME_KEY, Thread.currentThread().getName());
		Thread.currentThread().setName(new StringBuffer().append(baseName).append("-").append(this.incrementCount()).toString());
		return false;
	}

	private synchronized long incrementCount() {
		return messageCount += 1;
	}

	public void setThreadBaseName(String name) {
		if (name == null)
			name = ""; // thread names can't be null
		this.baseName = name;
	}

	public String getThreadBaseName() {
		return this.baseName;
	}
}
