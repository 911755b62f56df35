package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelCheckpoint;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRoute;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRouteFilterWrapperObject;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import java.sql.Connection;
import java.util.Collection;

public class ModelRouteFacade {

  public ModelRouteFacade() {
  }

  public void deleteModelRoutes(long[] longs, Connection conn) {
    throw new UnsupportedOperationException("ModelRouteFacade.deleteModelRoutes is not implemented yet");
  }

  public void updateGttStModelRoute(Connection conn, User user, Long longValue, String stringValue) {
    throw new UnsupportedOperationException("ModelRouteFacade.updateGttStModelRoute is not implemented yet");
  }

  public void updateCheckpointSequence(Connection conn, User user, Long longValue, Long longValue3) {
    throw new UnsupportedOperationException("ModelRouteFacade.updateCheckpointSequence is not implemented yet");
  }

  public void addCheckpoint(Connection conn, User user, Long longValue, ModelCheckpoint modelCheckpoint) {
    throw new UnsupportedOperationException("ModelRouteFacade.addCheckpoint is not implemented yet");
  }

  public void updateCheckpoint(Connection conn, User user, ModelCheckpoint modelCheckpoint) {
    throw new UnsupportedOperationException("ModelRouteFacade.updateCheckpoint is not implemented yet");
  }

  public void deleteCheckpoints(Connection conn, long[] longs, User user, Long longValue) {
    throw new UnsupportedOperationException("ModelRouteFacade.deleteCheckpoints is not implemented yet");
  }

  public long createNewModelRoute(User user, Connection conn, ModelRoute modelRoute) {
    throw new UnsupportedOperationException("ModelRouteFacade.createNewModelRoute is not implemented yet");
  }

  public void updateModelRoute(Connection conn, User user, ModelRoute modelRoute, long[] longs, long[] longs4) {
    throw new UnsupportedOperationException("ModelRouteFacade.updateModelRoute is not implemented yet");
  }

  public long copyModelRoute(Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("ModelRouteFacade.copyModelRoute is not implemented yet");
  }

  public ModelRouteFilterWrapperObject getModelRouteFilterWrapperObject(Connection conn, User user, Long longValue, Long longValue3, Long longValue4, Long longValue5) {
    throw new UnsupportedOperationException("ModelRouteFacade.getModelRouteFilterWrapperObject is not implemented yet");
  }

  public Collection findModelRoutesByFilter(User user, Connection conn, Long longValue, Long longValue3, Long longValue4, Long longValue5) {
    throw new UnsupportedOperationException("ModelRouteFacade.findModelRoutesByFilter is not implemented yet");
  }

  public ModelRoute retrieveSpecificModelRoute(Connection conn, User user, Long longValue, Long longValue3, Long longValue4, Long longValue5, Long longValue6, String stringValue, String stringValue8, String stringValue9, String stringValue10, String stringValue11) {
    throw new UnsupportedOperationException("ModelRouteFacade.retrieveSpecificModelRoute is not implemented yet");
  }

  public GttLongDistanceShipViewBean retrieveShipFromShipTo(Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("ModelRouteFacade.retrieveShipFromShipTo is not implemented yet");
  }

  public ModelRoute retrieveLongDistanceShipment(Connection conn, User user, Long longValue, Long longValue3, Long longValue4, Long longValue5) {
    throw new UnsupportedOperationException("ModelRouteFacade.retrieveLongDistanceShipment is not implemented yet");
  }

  public ModelCheckpoint retrieveModelCheckpoint(Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("ModelRouteFacade.retrieveModelCheckpoint is not implemented yet");
  }

  public long getShipFromId(String stringValue, long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ModelRouteFacade.getShipFromId is not implemented yet");
  }
}
