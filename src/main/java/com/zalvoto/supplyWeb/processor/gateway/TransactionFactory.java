/*
 * Base factory that keeps the business processor and declares hooks for attaching facility,
 * supplier, ship-to, contact, measurement and buyer part objects to a goal bean. Every hook here
 * does nothing and every getter returns null. getFactory finds a per-bean factory by naming
 * convention: this factory's own package, the bean's simple class name and the suffix Factory,
 * instantiated through Reflection.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.UserContact;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.util.Reflection;

/**
 * A transaction factory holds a reference to the business processor.
 * This, the top level class, defines empty methods that subclasses override.
 */
public class TransactionFactory {

  /**
   * Set once by the constructor; because it is protected, subclasses read it directly.
   */
  protected BusinessProcessor processor = null;

  public BusinessProcessor getProcessor() { return processor; }

  public TransactionFactory ( BusinessProcessor processor ) {
    this.processor = processor;
  }

  /**
   * No-op defaults; a subclass needs to override only the hooks it uses.
   */
  public void setFacility ( Facility facility, Object goalBean ) { }
  public Facility getFacility ( Object goalBean ) { return null; }
  public void setSupplier ( BuyerSupplier supplier, Object goalBean  ) { }
  public BuyerSupplier getSupplier ( Object goalBean ) { return null; }
  public void setShipto ( Shipto shipto, Object goalBean  ) { }
  public Shipto getShipto ( Object goalBean ) { return null; }
  public void setContact ( UserContact contact, Object goalBean  ) { }
  public UserContact getContact ( Object goalBean ) { return null; }
  public void setMeasurement ( Measurement measurement, Object goalBean ) { }
  public void setBuyerPart ( BuyerPart buyerPart, Object goalBean ) { }


  /**
   * Obtain the class name of the object without the package prefix.
   */
  public static String getClassBaseName ( Object stringOrObject ) {
    // Uses the runtime class of the argument, so a String argument yields "String" and an object
    // of class com.a.Header yields "Header".
    String classSuffix = stringOrObject.getClass().getName();
    int i = classSuffix.lastIndexOf ( "." );
    // A class in the default package has no period, so its name is returned whole.
    if ( i < 0 ) {
      return classSuffix;
    }
    if ( i >= classSuffix.length()+1 ) {
      return "";
    }
    classSuffix = classSuffix.substring ( i+1 );
    return classSuffix;
  } // getClassBaseName()

  public TransactionFactory getFactory ( Object xmlBean ) {
    Package factoryPackage = this.getClass().getPackage();
    String xmlFactoryClassNm = new StringBuffer().append ( factoryPackage == null ? null : factoryPackage.getName() )
                                                 .append ( "." )
                                                 .append ( getClassBaseName ( xmlBean ) )
                                                 .append ( "Factory" )
                                                 .toString();
    // A null from Reflection.getObject passes through the cast as null, and an object that is not
    // a TransactionFactory raises ClassCastException. For example, a factory in package com.p and
    // a bean of class a.b.Header look up com.p.HeaderFactory.
    return ( TransactionFactory ) Reflection.getObject ( xmlFactoryClassNm );
  }

}
