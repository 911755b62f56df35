/*
 * Times each message: execute creates a ProfileTimer, keeps it in the context and starts it
 * labelled with the JMS message id; postProcess takes the same timer back and stops it.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.util.ProfileTimer;

public class TimerFilter extends FilterBase {

	private static final String TIMER_KEY = 
		new StringBuffer().append(TimerFilter.class.getName()).append("_timer").toString();

	public boolean postProcess(MessageProcessingContext context, Exception e) {
		// Relies on execute having stored a timer in this same context.
		ProfileTimer timer = (ProfileTimer) context.get(TIMER_KEY);
		timer.stop();
		return false;
	}

	public boolean execute(MessageProcessingContext context) throws Exception {
		ProfileTimer timer = new ProfileTimer();
		// Remember this timer
		context.put(TIMER_KEY, timer);
		// Start the timer
		timer.start(new StringBuffer().append("message ").append(context.getMessage().getJMSMessageID()).toString());
		return false;
	}
}
