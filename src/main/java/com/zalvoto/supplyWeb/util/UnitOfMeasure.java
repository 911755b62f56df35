/*
 * Defines a fixed set of units of measure as public static constants, each tagged with a
 * dimension, a numeric id, an abbreviation and a factor to its dimension's base unit (meter, liter
 * or piece). Lookups by id, by dimension, or by abbreviation within a dimension find the constants
 * by reflecting over this class's public static final fields, so declaring a new constant of that
 * kind makes it visible to them. Conversions multiply by the source factor and divide by the
 * target factor, and are allowed only within one dimension. The class object used for reflection
 * is loaded on first use and cached in a shared static field.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class UnitOfMeasure implements Serializable
{
	/**
	 * Numeric key for getUnitOfMeasure; the declared constants use distinct ids, so the first
	 * match found is the only one.
	 */
	private long id;
	private Dimension dimension;
	private String abbr;
	/**
	 * Size of one of this unit in the dimension's base unit, e.g. a foot is 0.3048 meters; both
	 * conversion and size ordering rely on it.
	 */
	private double convFactor;

	// instances for each supported unit of measure should be declared here
	public static final UnitOfMeasure INCH       = new UnitOfMeasure(Dimension.LENGTH, 110, "in", 0.0254);
	public static final UnitOfMeasure FOOT       = new UnitOfMeasure(Dimension.LENGTH, 120, "ft", 0.3048);
	public static final UnitOfMeasure METER      = new UnitOfMeasure(Dimension.LENGTH, 130, "m" , 1.0);
	public static final UnitOfMeasure MILLIMETER = new UnitOfMeasure(Dimension.LENGTH, 140, "mm", 0.001);
	public static final UnitOfMeasure CENTIMETER = new UnitOfMeasure(Dimension.LENGTH, 150, "cm", 0.01);
	public static final UnitOfMeasure YARD       = new UnitOfMeasure(Dimension.LENGTH, 160, "yd", 0.9144);

	public static final UnitOfMeasure LITER     = new UnitOfMeasure(Dimension.VOLUME, 300, "l", 1.0);
	public static final UnitOfMeasure GALLON    = new UnitOfMeasure(Dimension.VOLUME, 310, "gal", 3.785411784);
	public static final UnitOfMeasure QUART     = new UnitOfMeasure(Dimension.VOLUME, 320, "qt", 0.946352946);

	public static final UnitOfMeasure PIECE     = new UnitOfMeasure(Dimension.COUNT, 10, "pc", 1.0);
	public static final UnitOfMeasure DOZEN     = new UnitOfMeasure(Dimension.COUNT, 20, "dz", 12.0);
	public static final UnitOfMeasure GROSS     = new UnitOfMeasure(Dimension.COUNT, 30, "grs", 144.0);

	private UnitOfMeasure(Dimension dimension, long id, String abbr, double conv)
	{
		this.dimension = dimension;
		this.abbr = abbr;
		this.convFactor = conv;
		this.id = id;
	}

	/**
	 * Converts through the base unit: 3 ft gives 3 * 0.3048 / 0.0254 = 36 in. Units whose
	 * dimension ids differ are rejected with ClassCastException, and a null unit throws
	 * NullPointerException.
	 */
	public static double convertUofM(double units, UnitOfMeasure origUM, UnitOfMeasure targetUofM)
	{
		if (!origUM.dimension.equals(targetUofM.dimension))
		{
			throw new ClassCastException();
		}
		return units * origUM.convFactor / targetUofM.convFactor;
	}

	public String getAbbr()
	{
		return abbr;
	}

	public long getId()
	{
		return id;
	}

	/**
	 * Returns the constants of dimension d, smallest factor first; a dimension with no declared
	 * units, such as MASS, gives an empty array rather than an exception. The declaring-class test
	 * drops public fields inherited from other classes.
	 */
	public static UnitOfMeasure[] getUofMList(Dimension d) throws ItemNotFoundException
	{
		Field[] fields = (unitOfMeasureClass == null ? unitOfMeasureClass = loadClass("com.zalvoto.supplyWeb.util.UnitOfMeasure") : unitOfMeasureClass).getFields();
		ArrayList selectedUofM = new ArrayList();
		if (fields == null || fields.length == 0)
		{
			throw new ItemNotFoundException();
		}
	  	for (int i = 0; i < fields.length; i++)
	   	{
	   	    // Test if the given field is publicly accessible, final field
	   	    // declared in this class
	   	    if (fields[i].getDeclaringClass().equals(unitOfMeasureClass == null ? unitOfMeasureClass = loadClass("com.zalvoto.supplyWeb.util.UnitOfMeasure") : unitOfMeasureClass) && Modifier.isPublic(fields[i].getModifiers()) && Modifier.isStatic(fields[i].getModifiers()) && Modifier.isFinal(fields[i].getModifiers()))
	   	    { 
				try
				{
					// Static fields are read with a null target; each public static final field
					// declared here holds a UnitOfMeasure, so the cast holds.
					UnitOfMeasure um = (UnitOfMeasure)fields[i].get(null);
					if (um.dimension.equals(d)) 
					{
						selectedUofM.add(um);
					}
				}
				catch (IllegalAccessException iae)
				{
					Debug.println(Debug.STACK, "IllegalAccessException trying to build unit of measure list");
					 throw new SupplyWebCriticalError(1008);
				}
			}
		}
		// Sorting by factor orders VOLUME as qt (0.946), l (1.0), gal (3.785); the comparator
		// accepts this list because all entries share dimension d.
		Collections.sort(selectedUofM, new OrderBySizeWithinDimension());
		return (UnitOfMeasure[])selectedUofM.toArray(new UnitOfMeasure[selectedUofM.size()]);
	}

	/**
	 * Unboxes the id, so a null Long throws NullPointerException before any lookup.
	 */
	public static UnitOfMeasure getUnitOfMeasure(Long id) throws ItemNotFoundException
	{
		return getUnitOfMeasure(id.longValue());
	}

	/**
	 * Scans the same constants linearly and returns the one whose id matches, e.g. 120 gives FOOT;
	 * an id matching none throws ItemNotFoundException.
	 */
	public static UnitOfMeasure getUnitOfMeasure(long id) throws ItemNotFoundException
	{
		Field[] fields = (unitOfMeasureClass == null ? unitOfMeasureClass = loadClass("com.zalvoto.supplyWeb.util.UnitOfMeasure") : unitOfMeasureClass).getFields();

	  	for (int i = 0; i < fields.length; i++)
	   	{
	   	    // Test if the given field is publicly accessible, final field
	   	    // declared in this class
	   	    if (fields[i].getDeclaringClass().equals(unitOfMeasureClass == null ? unitOfMeasureClass = loadClass("com.zalvoto.supplyWeb.util.UnitOfMeasure") : unitOfMeasureClass) && Modifier.isPublic(fields[i].getModifiers()) && Modifier.isStatic(fields[i].getModifiers()) && Modifier.isFinal(fields[i].getModifiers()))
	   	    { 
				try
				{
					UnitOfMeasure um = (UnitOfMeasure)fields[i].get(null);
					if (um.id == id) 
					{
						return um;
					}
				}
				catch (IllegalAccessException iae)
				{
					Debug.println(Debug.STACK, "IllegalAccessException trying to build unit of measure list");
					throw new Error();
				}
			}
		}
		throw new ItemNotFoundException();
	}

	/**
	 * Searches only units of the given dimension, with a case-sensitive match: "m" finds METER
	 * under LENGTH but nothing under VOLUME, which ends in ItemNotFoundException.
	 */
	public static UnitOfMeasure getUnitOfMeasureByAbbr(String abbr, Dimension dim) throws ItemNotFoundException
	{
		UnitOfMeasure[] list = getUofMList(dim);
		for (int i = 0; i < list.length; i++)
		{
			if (abbr.equals(list[i].abbr))
			{
				return list[i];
			}
		}
		throw new ItemNotFoundException();
	}

	/**
	 * Identifies a kind of quantity by an integer code; two dimensions are equal when their codes
	 * match, and baseUM names the unit with factor 1.0 where one is linked.
	 */
	public static class Dimension
	{
		// new instances for each type of measure should be declared together with the asociated base measure
		public static final Dimension LENGTH  = new Dimension(11);
		public static final Dimension AREA    = new Dimension(12);
		public static final Dimension VOLUME  = new Dimension(13);
		public static final Dimension MASS    = new Dimension(21);
		public static final Dimension COUNT   = new Dimension(31);
		public static final Dimension SPEED   = new Dimension(41);
		public static final Dimension TIME    = new Dimension(51);

		private int id;
		/**
		 * Only LENGTH, VOLUME and COUNT get a base unit; the other dimensions keep null.
		 */
		private UnitOfMeasure baseUM;

		/**
		 * The base units are linked only once every dimension exists, so that the units of
		 * measure, which these links may start initialising, never see a dimension as null. Units
		 * initialised first still see METER, LITER and PIECE as null here.
		 */
		static
		{
			LENGTH.baseUM = METER;
			VOLUME.baseUM = LITER;
			COUNT.baseUM = PIECE;
		}

		Dimension(int id)
		{
			this.id = id;
		}

		public boolean equals(Object d)
		{
			if (d instanceof Dimension)
			{                           
				return (this.id == ((Dimension)d).id);
			}
			else
			{
				return false;
			}
		}

		/**
		 * The hash is computed from the id alone, as equals compares, so a dimension whose baseUM
		 * is null hashes as well.
		 */
		public int hashCode()
		{
			int retValue = (new Integer(this.id)).hashCode();
			return retValue;
		}
	};

	/**
	 * Class object used for reflection, filled on the first lookup and reused afterwards.
	 */
	static Class unitOfMeasureClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so callers need not
	 * declare it.
	 */
	static Class loadClass(String className) 
	{
	  try
	  {
	    return Class.forName(className);
	  } catch (ClassNotFoundException e)
	  {
	    throw new NoClassDefFoundError(e.getMessage());
	  }
	}

	/**
	 * Orders units by conversion factor, smaller units first, e.g. pc before dz before grs. Units
	 * of different dimensions, or any non-unit object, throw ClassCastException, so it suits
	 * single-dimension lists like those built in getUofMList.
	 */
	static class OrderBySizeWithinDimension implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			if (o1 instanceof UnitOfMeasure)
			{
				UnitOfMeasure um1 = (UnitOfMeasure)o1;
				if (o2 instanceof UnitOfMeasure)
				{
					UnitOfMeasure um2 = (UnitOfMeasure)o2;
					if (um1.dimension.equals(um2.dimension))
					{
						return (new Double(um1.convFactor)).compareTo(new Double(um2.convFactor));
					}
					else
					{
						throw new ClassCastException();
					}
				}
				else
				{
					throw new ClassCastException();
				}
			}
			else
			{
				throw new ClassCastException();
			}
		}
	}
}
