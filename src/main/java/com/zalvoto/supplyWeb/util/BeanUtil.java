package com.zalvoto.supplyWeb.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Reflection helpers that copy and set bean properties through get/set method names.
 */
public class BeanUtil {

   /**
    * Transfers all the non-null getter values from one bean to another.
    * @param newBean the new bean
    * @param oldBean the old bean
    */
   public static void transfer(Object newBean, Object oldBean) {

      Method[] getters = null;

      // Check if both beans are of the same type. Outputs message but doesn't stop the updating anyway.
      if (newBean.getClass() != oldBean.getClass())
         Debug.println(Debug.INFO, "Warning, the two beans may not be the same type of bean.");

      // getMethods returns public methods, inherited ones included. getClass is excluded because
      // Object supplies it and there is no setter for it.
      getters = newBean.getClass().getMethods();
      int j =getters.length;
      for (int i = 0; i < j; i++) {
         String methodName = getters[i].getName();

         // Only care about the "get" methods and not the ones from Object.class
         if (methodName.substring(0,3).equals("get") && !methodName.equals("getClass")) {
            String baseMethodName = getters[i].getName().substring(3);

            Object newValue =
               Reflection.invokeMethod(newBean,"get" + baseMethodName,null,null);

            Object[] parameter = {newValue};

            // Do nothing with nulls
            if (newValue!=null) {
               Reflection.invokeMethod
                               (oldBean,"set" + baseMethodName,parameter,true);
            }
         }
      }
   }

   /**
    * Return a collection of primary key objects that matches the
    * collection of persistent beans.
    * @param beans the collection of persistent beans
    * @return the collection of primary key objects
    * @exception SupplyWebMessageException thrown if there is a bean method error
    */
   public static Collection getPKsFromBeanCollection(Collection beans) throws SupplyWebMessageException {
      Iterator beanList = beans.iterator();
      Method pkGetter = null;
      Class[] parmArray = new Class[0];
      ArrayList pkList = new ArrayList();

      while (beanList.hasNext()) {
	     Object singleBean = beanList.next();

         // getPk is looked up once, on the first bean's class, and reused for every bean. The
         // beans are therefore expected to share that method. An empty collection gives an empty
         // list.
         if (pkGetter == null) {
  		    try {
  			   pkGetter = singleBean.getClass().getMethod("getPk", parmArray);
		    } catch (NoSuchMethodException ex) {
		       throw new SupplyWebMessageException(1007, "getPk method does not exist in ", singleBean.getClass().getName());
		    }
		 }

	     try {
	        // Keys are added in the collection's iteration order.
	        pkList.add(pkGetter.invoke(singleBean, (Object[])parmArray));
         } catch (IllegalAccessException ex) {
 	        throw new SupplyWebMessageException(1008, "getPk method is not accessible from the current package", singleBean.getClass().getName());
         } catch (InvocationTargetException ex) {
	        throw new SupplyWebMessageException(1007, "BeanUtil.getPKsFromBeanCollection()-InvocationTargetException", ex.getMessage());
         }
      }
      return pkList;
   }

   public static void setMethod(Object bean, String methodName, String value) {
      // Uses the first public method with this name, so overloads are resolved by getMethods
      // order.
      Class[]   parameterType  = getParameterTypesForAMethod(bean, methodName);
      Object[]  parameter = new Object[1];
      
      //STRING
      if (parameterType[0] == String.class)
         parameter[0] = value;
      
      //LONG
      else if (parameterType[0] == Long.class || parameterType[0].toString().equals("long"))
         parameter[0] = Long.valueOf(value);
      
      //INTEGER
      else if (parameterType[0] == Integer.class || parameterType[0].toString().equals("int"))
         parameter[0] = Integer.valueOf(value);
         
      //DOUBLE
      else if (parameterType[0] == Double.class || parameterType[0].toString().equals("double"))
         parameter[0] = Double.valueOf(value);
         
      //DOUBLE
      else if (parameterType[0] == Double.class || parameterType[0].toString().equals("double"))
         parameter[0] = Double.valueOf(value);      
            
      //SHORT
      else if (parameterType[0] == Short.class || parameterType[0].toString().equals("short"))
         parameter[0] = Short.valueOf(value);
      
      //CHAR
      else if (parameterType[0] == Character.class || parameterType[0].toString().equals("char"))
         parameter[0] = new Character(value.charAt(0));
         
      //EzDate
      else if (parameterType[0] == EzDate.class) {
         try {
            // Without the time, we set 12:00
            if (value.indexOf(":")==-1)
               value += ",12:00:00";
            
            Date d = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss").parse(value);
            // Parsed in the JVM default time zone.
            parameter[0] = new EzDate(d, TimeZone.getDefault());
         } 
         catch(ParseException pe) {
            // Log the error.
            Debug.println(Debug.ERROR, new StringBuffer().append("Could not parse date \"").append(value).append("\":  ").append(pe).toString());
            
            // Should perhaps report the error to the user somehow.
            parameter[0] = null;
         }
      }
      
      else if (parameterType[0] == Date.class) {
         try {
            // An unparsable value leaves the parameter null.
            parameter[0] = new SimpleDateFormat("yyyy-MM-dd").parse(value);
         } 
         catch(ParseException pe) {
            // Log the error.
            Debug.println(Debug.ERROR, new StringBuffer().append("Could not parse date \"").append(value).append("\":  ").append(pe).toString());
            
            // Should perhaps report the error to the user somehow.
            parameter[0] = null;
         }
      }
      
      else if (parameterType[0] == Timestamp.class) {
         // Without the time, we set 00:00
         if (value.indexOf(":")==-1)
            value += " 00:00:00.000000000";
            
         parameter[0] = Timestamp.valueOf(value);
      }
            
      //BOOLEAN
      else if (parameterType[0] == Boolean.class) {
         if (value != null) {
            // "y" and "n" are accepted case-insensitively. Any other text except "true" gives
            // false. A null value leaves the parameter null.
            if(value.equalsIgnoreCase("y"))
               parameter[0] = Boolean.TRUE;
            else if(value.equalsIgnoreCase("n"))
               parameter[0] = Boolean.FALSE; 
            else
               parameter[0] = Boolean.valueOf(value.toLowerCase());       
         }
      }       

      else {
         Debug.println(Debug.WARNING, "TransactionFactory.setMethod(...) - parameter class type unaccounted for");
         Debug.println(Debug.WARNING, new StringBuffer().append("Object-").append(bean.getClass().getName()).append(". Setter-").append(methodName).append(
            ".  Parm type-").append(parameterType[0].getClass().getName()).toString());
         // For an unsupported parameter type the setter is not called.
         return;
      }
      
      Reflection.invokeMethod(bean,methodName,parameter,parameterType);
      
      Debug.println(Debug.INFO, new StringBuffer().append("Called ").append(bean).append(" . ").append(methodName).append(" (").append(value).append(")").toString());
   }
   
   public static Class[] getParameterTypesForAMethod(Object o,String methodName) {
      Method[] methList = o.getClass().getMethods();
      int xx = 0;
      
      try {
         // Linear scan by name. Running off the array end is how the not-found case is detected.
         for (;methList[xx].getName().compareTo(methodName)!=0; xx++);
      } 
      catch(ArrayIndexOutOfBoundsException ex) {         
         Debug.println(Debug.ERROR, new StringBuffer().append("Method ").append(methodName).append(" not found in ").append(o).toString());
         return null;
      }
      
      return methList[xx].getParameterTypes();
   }        
   
   /**
    * Takes 2 beans and transfers the values from the first to the second if 
    * the first does not have a null value. The assumption is that the second
    * bean contains all the correct values except those which have been updated
    * in the newBean.
    * 
    * @param newBean the new bean
    * @param oldBean the old bean
    */
   public static boolean reconcileBean(Object newBean, Object oldBean) {
      
      boolean updated = false;
      
      // Check if both beans are of the same type. Outputs message but doesn't stop the updating anyway.
      if (newBean.getClass() != oldBean.getClass())
         Debug.println(Debug.WARNING, "the two beans may not be the same type of bean.");

      Method[] getters = newBean.getClass().getMethods();
      int j =getters.length;
      for (int i = 0; i < j; i++) {
         
         String methodName = getters[i].getName();

         // Only care about the "get" methods and not the ones from Object.class
         if (methodName.substring(0,3).equals("get") && !methodName.equals("getClass")) {
            
            // Get the return type of the getter
            Class returnType = getters[i].getReturnType();

            // Build the setter name
            String baseMethodName = getters[i].getName().substring(3);
            String setter = "set" + baseMethodName;
            
            // Check that new bean and old bean have a setter with this name
            try {
               // The setter must take exactly the getter's return type, or the property is
               // skipped.
               Class[] paramTypes = {returnType};
                  oldBean.getClass().getMethod(setter, paramTypes);
            }
            catch (NoSuchMethodException noSuchMethod) {                  
               continue;
            }
            
            // Get the value of the getter for the new bean
            Object newValue = Reflection.invokeMethod(newBean, methodName);
            if(newValue != null) {
               Object oldValue = Reflection.invokeMethod(oldBean, methodName);

               // Compare them, and iff they cannot pass equals, then put new in old
               if (newValue != null && (oldValue == null || !newValue.toString().equals(oldValue.toString()))) {
                  
                  updated = true;                  
                  Object[] params = {newValue};
                  Class[] paramTypes = {returnType};
                  Reflection.invokeMethod(oldBean, setter, params, paramTypes, true);
               }            
            }
         }
      }              
      
      return updated;
   }
}
