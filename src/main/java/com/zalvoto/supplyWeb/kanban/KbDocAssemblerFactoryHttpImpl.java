/*
 * Factory subclass that returns a new KbDocAssemblerHttpImpl on every call.
 */
package com.zalvoto.supplyWeb.kanban;

public class KbDocAssemblerFactoryHttpImpl extends KbDocAssemblerFactory
{
	public KbDocAssembler getKbDocAssembler()
	{
		return new KbDocAssemblerHttpImpl();
	}
}
