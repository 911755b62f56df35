/*
 * Value object carrying a facility id, a ship-to id and a list of kanban parts, with parts
 * appended one at a time through addKanbanPart.
 */
package com.zalvoto.supplyWeb.kanban;

import java.util.ArrayList;
import java.util.Collection;

public class KanbanConsoleVO
{
	private String exFacilityIdTx;
	private String exShipToIdTx;
	/**
	 * Starts as an empty ArrayList, and getKanbanParts returns this same list, so changes made by
	 * callers show up here.
	 */
	Collection kanbanParts = new ArrayList();

	public String getExFacilityIdTx()
	{
		return exFacilityIdTx;
	}

	public String getExShipToIdTx()
	{
		return exShipToIdTx;
	}

	public Collection getKanbanParts()
	{
		return kanbanParts;
	}

	public void setExFacilityIdTx(String exFacilityIdTx)
	{
		this.exFacilityIdTx = exFacilityIdTx;
	}

	public void setExShipToIdTx(String exShipToIdTx)
	{
		this.exShipToIdTx = exShipToIdTx;
	}

	public void addKanbanPart(KanbanPartVO kanbanPart)
	{
		this.kanbanParts.add(kanbanPart);
	}
	
}
