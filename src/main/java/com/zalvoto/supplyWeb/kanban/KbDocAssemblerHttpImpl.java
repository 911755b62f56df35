/*
 * Implements KbDocAssembler by forwarding each request, with the kanban part collection and the
 * user, to the GatewayDelegate singleton. Create and cancel releases both call
 * createKanbanRequirement, the two API methods both call createKanbanApi, and the two consumption
 * methods both call createKanbanComsumption; a string code passed with each call selects the
 * variant. The cancellation API calls its own delegate method with no code. Nothing is checked
 * here, so any exception comes straight from the delegate.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.util.Collection;

public class KbDocAssemblerHttpImpl implements KbDocAssembler
{
	public void createReleases(Collection kanbanParts, User user) 
		throws ItemAlreadyExistsException, SupplyWebMessageException
	{
		// The codes "CREATE" here and "CANCEL" in cancelReleases are the only difference between
		// the two methods, and they are passed to the delegate exactly as written.
		GatewayDelegate.getInstance().createKanbanRequirement(kanbanParts, "CREATE", user);
	}

	public void cancelReleases(Collection kanbanParts, User user) 
		throws ItemAlreadyExistsException, SupplyWebMessageException
	{
		GatewayDelegate.getInstance().createKanbanRequirement(kanbanParts, "CANCEL", user);	
	}

	public void createApiSent(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException
	{
		GatewayDelegate.getInstance().createKanbanApi(kanbanParts, "S", user);		
	}

	public void createApiReceive(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException
	{
		GatewayDelegate.getInstance().createKanbanApi(kanbanParts, "R", user);		
	}

	public void createConsumeUnique(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException
	{
		GatewayDelegate.getInstance().createKanbanComsumption(kanbanParts, "UNIQUE", user);
	}

	public void createConsumeFifo(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException
	{
		GatewayDelegate.getInstance().createKanbanComsumption(kanbanParts, "FIFO", user);
	}
	public void createCancellationApi(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException
	{
		GatewayDelegate.getInstance().createKanbanCancellationApi(kanbanParts, user);		
	}


	
	
}
