package com.zalvoto.supplyWeb.problemReporting.dmn.bo;

/**
 * The state of one step of a discrepant material notice: 0 open, 1 late, 2 on time, 3 done on time, 4 done late.
 */
public class DmnStatus implements java.io.Serializable {

	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
