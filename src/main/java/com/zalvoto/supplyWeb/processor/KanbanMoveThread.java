/*
 * Runs the kanban move of a buyer's part signals to sent on its own thread, with its own pooled
 * connection.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.kanban.KanbanManager;

import java.sql.Connection;

/**
 * Moves the buyer's kanban part signals to sent in the background, using a pooled connection.
 */
class KanbanMoveThread extends Thread {
	private final EzBuyerPrefsBean buyerPrefsBean;
	private final User user;
	private final BuyerProcessor buyerProcessor;

	KanbanMoveThread(final BuyerProcessor buyerProcessor, final EzBuyerPrefsBean buyerPrefsBean, final User user){
		this.buyerProcessor = buyerProcessor;
		this.buyerPrefsBean = buyerPrefsBean;
		this.user = user;
	}

	public void run(){
		Connection con = null;
		try {
			// The connection is borrowed from ConnectionPool rather than shared with the request
			// thread.
			con = ConnectionPool.getConnection();
			KanbanManager.moveKbKanbanPartsSigalstoSent(buyerPrefsBean, con, user);
		} finally {
			// This runs whether or not the move throws, so the borrowed connection is handed back.
			// If getConnection itself threw, con is still null here.
			ConnectionPool.returnConnection(con);
		}
	}

}
