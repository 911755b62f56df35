/*
 * Holds one kanban part's data: supplier, part number and description, planner, PO, model year and
 * engineering level texts, the standard pack, minimum signal and pull loop size amounts, and
 * separate quantities for the calculated, sent, in-transit, received and consumed stages. Each
 * field has a plain getter and setter with no checks.
 */
package com.zalvoto.supplyWeb.kanban;

public class KanbanPartVO
{
	/**
	 * This is a primitive long, so an unset id reads as 0, while the wrapper-typed numeric fields
	 * read as null until they are set.
	 */
	private long ktKanbanPartId;
	private String exSupplierIdTx;
	private String buyerPartNoTx;
	private String partDescrTx;
	/**
	 * The standard pack is a Double while the other amounts are Long, so a fractional pack size
	 * can be held.
	 */
	private Double standardPackAm;
	private Long minimumSignalAm;
	private Long pullLoopSizeAm;
	private String plannerTx;
	private String poNoTx;
	private String modelYearTx;
	private String engLevelTx;
	/**
	 * These five stage quantities are independent fields, and nothing here keeps them consistent
	 * with each other or with the pull loop size.
	 */
	private Long calculated;
	private Long sent;
	private Long intransit;
	private Long received;
	private Long consumed;

	public long getKtKanbanPartId()
	{
		return ktKanbanPartId;
	}

	public String getExSupplierIdTx()
	{
		return exSupplierIdTx;
	}

	public String getBuyerPartNoTx()
	{
		return buyerPartNoTx;
	}

	public String getPartDescrTx()
	{
		return partDescrTx;
	}

	public Double getStandardPackAm()
	{
		return standardPackAm;
	}

	public Long getMinimumSignalAm()
	{
		return minimumSignalAm;
	}

	public Long getPullLoopSizeAm()
	{
		return pullLoopSizeAm;
	}

	public String getPlannerTx()
	{
		return plannerTx;
	}

	public String getPoNoTx()
	{
		return poNoTx;
	}

	public String getModelYearTx()
	{
		return modelYearTx;
	}

	public String getEngLevelTx()
	{
		return engLevelTx;
	}

	public Long getCalculated()
	{
		return calculated;
	}

	public Long getSent()
	{
		return sent;
	}

	public Long getIntransit()
	{
		return intransit;
	}

	public Long getReceived()
	{
		return received;
	}

	public Long getConsumed()
	{
		return consumed;
	}

	public void setKtKanbanPartId(long ktKanbanPartId)
	{
		this.ktKanbanPartId = ktKanbanPartId;
	}

	public void setExSupplierIdTx(String exSupplierIdTx)
	{
		this.exSupplierIdTx = exSupplierIdTx;
	}

	public void setBuyerPartNoTx(String buyerPartNoTx)
	{
		this.buyerPartNoTx = buyerPartNoTx;
	}

	public void setPartDescrTx(String partDescrTx)
	{
		this.partDescrTx = partDescrTx;
	}

	public void setStandardPackAm(Double standardPackAm)
	{
		this.standardPackAm = standardPackAm;
	}

	public void setMinimumSignalAm(Long minimumSignalAm)
	{
		this.minimumSignalAm = minimumSignalAm;
	}

	public void setPullLoopSizeAm(Long pullLoopSizeAm)
	{
		this.pullLoopSizeAm = pullLoopSizeAm;
	}

	public void setPlannerTx(String plannerTx)
	{
		this.plannerTx = plannerTx;
	}

	public void setPoNoTx(String poNoTx)
	{
		this.poNoTx = poNoTx;
	}

	public void setModelYearTx(String modelYearTx)
	{
		this.modelYearTx = modelYearTx;
	}

	public void setEngLevelTx(String engLevelTx)
	{
		this.engLevelTx = engLevelTx;
	}

	public void setCalculated(Long calculated)
	{
		this.calculated = calculated;
	}

	public void setSent(Long sent)
	{
		this.sent = sent;
	}

	public void setIntransit(Long intransit)
	{
		this.intransit = intransit;
	}

	public void setReceived(Long received)
	{
		this.received = received;
	}

	public void setConsumed(Long consumed)
	{
		this.consumed = consumed;
	}
	
	
}
