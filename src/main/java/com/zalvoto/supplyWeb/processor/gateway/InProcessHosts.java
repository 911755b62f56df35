/*
 * Keeps one process-wide table of the hosts currently locked for processing, keyed by host profile
 * id as a decimal string, with an InProcessHost record for each. addHost locks a host by storing a
 * record and removeHost unlocks it; every real change is announced to registered
 * HostLockEventListeners. The query and change methods synchronize on the singleton, so checking
 * for a key and then changing it happen as one step.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.gateway.client.InProcessHost;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Maintains the list of hosts that are currently being processed.
 *  
 */
public class InProcessHosts {
   
   /**
    * Keys are getGwHostProfileId() + "", so profile id 42 is stored as "42"; values are
    * InProcessHost records carrying host, user, request source and lock time.
    */
   private HashMap hosts = null;
   
   private static InProcessHosts instance = null;     
         
   private InProcessHosts() {
         
      this.hosts = new HashMap();
   }
   
   /**
    * Gets instance of InProcessHosts object.
    * 
    * @return InProcessHosts object
    */
   public static synchronized InProcessHosts getInstance() {   
      // The class lock makes the null check and the creation one step, so concurrent first calls
      // still share a single instance.
      if(InProcessHosts.instance==null)
         InProcessHosts.instance = new InProcessHosts();
      return InProcessHosts.instance;       
   }
   
   public synchronized boolean isHostExist(Host host) {
      
      // must synchronized because of concurrent access in multiplen threads         
      
      String hostId = host.hostProfileBean.getGwHostProfileId() + "";    
      if(this.hosts.containsKey(hostId))
         return true;
      return false;
      
   }   
   
   /**
    * The caller must pass the same decimal string form that addHost stores, such as "42" and not "
    * 42".
    */
   public synchronized boolean isHostExist(String hostId) {
      
      // must synchronized because of concurrent access in multiplen threads      
      if(this.hosts.containsKey(hostId))
         return true;
      return false;
      
   }
      
   /**
    * Returns null when the host is not currently locked.
    */
   public synchronized InProcessHost getHost(Host host) {
      
      // must synchronized because of concurrent access in multiple threads
      
      String hostId = host.hostProfileBean.getGwHostProfileId() + "";
      return (InProcessHost) this.hosts.get(hostId);
      
   }      
   
   public synchronized boolean removeHost(Host host) {
    
      String hostId = host.hostProfileBean.getGwHostProfileId() + "";                   
      // Removing only a present key means the unlocked event fires only for a real unlock; the
      // event carries the stored record's Host, which can be a different object with the same id
      // than the argument.
      if(isHostExist(hostId)) {
         InProcessHost inProcessHost = (InProcessHost) this.hosts.remove(hostId);
         fireUnlockedEvent(inProcessHost.getHost());
         
         return true;         
      }
      return false;      
   }
   
   /**
    * Every element must be a Host; hosts that are not locked are still logged but removeHost skips
    * them.
    */
   public synchronized void removeHosts(Collection hostList) {

      for (Iterator iter = hostList.iterator(); iter.hasNext();) {            
         Host host = (Host) iter.next();
         long hostId = host.hostProfileBean.getGwHostProfileId();               
         String  hostName = host.hostProfileBean.getHostNm();
         Debug.println(Debug.INFO, "unlocking hostId " + hostId + " " + hostName);                
         removeHost(host);
      }      
   }

   /**
    * Returns false only when the id is already locked and replace is false; otherwise any previous
    * record is overwritten with a new lock time and a locked event fires, with no unlocked event
    * for the replaced record.
    */
   public synchronized boolean addHost(Host host, User user, int requestSource, boolean replace) {
                  
      String hostId = host.hostProfileBean.getGwHostProfileId() + "";
      if(isHostExist(hostId) && replace==false) {         
          Debug.println(Debug.INFO, "not locking already locked hostId " + hostId);            
         return false;      
      } else {
         Debug.println(Debug.INFO, "locking host " + hostId);                
         InProcessHost inHost = new InProcessHost();
         inHost.setHost(host);
         inHost.setUser(user);
         inHost.setRequestSource(requestSource);
         inHost.setTimeIn(System.currentTimeMillis());
         this.hosts.put(hostId, inHost);
         fireLockedEvent(host);
         return true;
      }
          
   }
   
   /**
    * Returns the live map itself, so changes made through it skip both the listener events and
    * this object's synchronization.
    */
   public HashMap getAllHosts() {
      return this.hosts;
   }    
   
   /**
    * Wrapped so that listener add and remove calls are synchronized on the list.
    */
   private List listeners = Collections.synchronizedList(new ArrayList());

   /**
    * Null is ignored; adding the same listener twice makes it receive each event twice.
    */
   public void addListener(HostLockEventListener listener) {
      if (listener != null) 
      listeners.add(listener);
   }
 
   public void removeListener(HostLockEventListener listener) {
      if (listener != null) 
         listeners.remove(listener);
   }

   private void fireLockedEvent(Host host) {
      if (listeners.size() == 0) return;         

      HostLockEvent event = new HostLockEvent(host);

      // Listeners run on the calling thread while it holds this object's monitor; a listener
      // exception reaches the caller after the map has already changed.
      Iterator i = listeners.iterator();
      while(i.hasNext()) {
         HostLockEventListener listener = (HostLockEventListener)i.next();
         listener.locked(event);
      }
   }

   private void fireUnlockedEvent(Host host) {
      if (listeners.size() == 0) return;         

      HostLockEvent event = new HostLockEvent(host);

      Iterator i = listeners.iterator();
      while(i.hasNext()) {
         HostLockEventListener listener = (HostLockEventListener)i.next();
         listener.unlocked(event);
      }
   }   
   
}
