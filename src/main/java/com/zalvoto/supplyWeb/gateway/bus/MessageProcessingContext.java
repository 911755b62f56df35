/*
 * Carries the per-message state that the bus commands share: the message and host profile are set
 * at construction and can't be null, while the parsed BOD, file log and header values start null
 * and are filled in by later commands such as PopulateContext. As a commons-chain context it is
 * also a map, which lets filters keep their own entries under private keys.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;

import javax.jms.Message;

import org.apache.commons.chain.impl.ContextBase;

/**
 * Context representing the current state and any other resources required
 * when processing an inbound JMS message.
 */
public class MessageProcessingContext extends ContextBase {

	private Message message;
	private GwHostProfileBean hostProfile;
	private GwFileLogBean fileLog;
	private OagisBod oagisBod;
	private String fromLogicalId;
	private String senderReferenceId;
	
	/**
	 * Package-private, so only code in this package creates contexts; a null argument makes the
	 * matching setter throw IllegalArgumentException.
	 */
	MessageProcessingContext(GwHostProfileBean hostProfile, Message message) {
		super();
		setHostProfile(hostProfile);
		setMessage(message);
	}
	
	public Message getMessage() {
		return message;
	}
	
	public void setMessage(Message message) {
		if (message == null) { throw new IllegalArgumentException("message can't be null"); }
		this.message = message;
	}

	public GwHostProfileBean getHostProfile() {
		return hostProfile;
	}

	public void setHostProfile(GwHostProfileBean hostProfile) {
		if (hostProfile == null) {
			throw new IllegalArgumentException("hostProfile can't be null");
		}
		this.hostProfile = hostProfile;
	}

	public GwFileLogBean getFileLog() {
		return fileLog;
	}

	public void setFileLog(GwFileLogBean fileLog) {
		this.fileLog = fileLog;
	}

	public OagisBod getOagisBod() {
		return oagisBod;
	}

	public void setOagisBod(OagisBod oagisBod) {
		this.oagisBod = oagisBod;
	}

	public String getFromLogicalId() {
		return fromLogicalId;
	}

	void setFromLogicalId(String fromLogicalId) {
		this.fromLogicalId = fromLogicalId;
	}

	public String getSenderReferenceId() {
		return senderReferenceId;
	}

	void setSenderReferenceId(String senderReferenceId) {
		this.senderReferenceId = senderReferenceId;
	}
	
}
