/*
 * For the span of one message, registers a thread-local DAO listener that stamps the message's
 * FromLogicalId and SenderReferenceId onto PoHeaderBean, PpoHeaderBean and RcReceiptHdrBean beans
 * just before they are created. execute registers the listener and keeps it in the context;
 * postProcess fetches it back and unregisters it.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.datastore.DaoEvent;
import com.zalvoto.supplyWeb.datastore.DaoEventListener;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ExtraAttributeSupport;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.SQLException;

/**
 * An inbound JMS message filter that will persist the FromLogicalId and
 * SenderReferenceId header values as extra attributes of newly created beans.
 */
public class SaveMessageHeaders extends FilterBase {

	/**
	 * Context key under which execute stores the listener, so postProcess can find the same
	 * instance to remove.
	 */
	private static String LISTENER_KEY = SaveMessageHeaders.class.getName() + "_listener";
	
	private static final Class[] interestingClasses = new Class[3];
	static {
		int i = 0;
		interestingClasses[i++] = PoHeaderBean.class;
		interestingClasses[i++] = PpoHeaderBean.class;
		interestingClasses[i++] = RcReceiptHdrBean.class;
	}
	
	public boolean execute(MessageProcessingContext context) throws Exception {
		DaoEventListener listener = new Listener(context);
		context.put(LISTENER_KEY, listener);
		DaoEventRegistrar.addThreadLocalListener(listener);
		return false;
	}

	public boolean postProcess(MessageProcessingContext context, Exception e) {
		DaoEventListener listener = (DaoEventListener) context.get(LISTENER_KEY);
		Debug.println(Debug.INFO, "Removing thread local listener " + listener);
		// Null when execute never ran for this context, in which case nothing is removed.
		if (listener != null) {
			DaoEventRegistrar.removeThreadLocalListener(listener);
		}
		return false;
	}

	class Listener implements DaoEventListener {

		private MessageProcessingContext context;
		
		Listener(MessageProcessingContext context) {
			this.context = context;
		}
		
		public void loaded(DaoEvent event) {/* Do nothing */}

		public void postCreate(DaoEvent event) throws SQLException {/* Do nothing */}

		public void postUpdate(DaoEvent event) { /*Do nothing */}

		/**
		 * Only beans that support extra attributes and are instances of a listed class get the two
		 * values, and the loop stops at the first match so each bean is stamped once. A value is
		 * null when the message lacked that property.
		 */
		public void preCreate(DaoEvent event) {
			if (event.getBean() instanceof ExtraAttributeSupport) {
				ExtraAttributeSupport bean = (ExtraAttributeSupport) event.getBean();
				for (int i = 0; i < interestingClasses.length; i++) {
					if (interestingClasses[i].isInstance(bean)) {
						bean.getExtraAttributes().put("FromLogicalId",
							context.getFromLogicalId());
						bean.getExtraAttributes().put("SenderReferenceId",
							context.getSenderReferenceId());
						break;
					}
				}
			}
		}

		public void preUpdate(DaoEvent event) {/* Do nothing */}
	
	}
}
