package com.zalvoto.supplyWeb.gateway.oagis;

/**
 * The Sender block of an OAGIS ApplicationArea: who sent the document and the
 * sender's reference of it.
 */
public class Sender {

	private String logicalId;
	private String componentId;
	private String taskId;
	private String referenceId;
	private String confirmationCode;

	public String getLogicalId() {
		return this.logicalId;
	}

	public void setLogicalId(String logicalId) {
		this.logicalId = logicalId;
	}

	public String getComponentId() {
		return this.componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getReferenceId() {
		return this.referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	/**
	 * @return when the sender wants a ConfirmBOD: "Never", "OnError" or "Always"
	 */
	public String getConfirmationCode() {
		return this.confirmationCode;
	}

	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}
}
