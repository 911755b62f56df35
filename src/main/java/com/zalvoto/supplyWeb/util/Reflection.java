package com.zalvoto.supplyWeb.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Small helpers for calling methods and building objects by name. Failures are logged through
 * Debug and reported by a null result, so callers never see a reflection exception.
 */
public class Reflection
{
    private Reflection()
    {
    }

    /**
     * Builds an instance of the named class with its public no-argument constructor.
     *
     * @param className fully qualified class name
     * @return the new instance, or null when the class cannot be found or built
     */
    public static Object getObject(String className)
    {
        try
        {
            return Class.forName(className).newInstance();
        }
        catch (ClassNotFoundException e)
        {
            Debug.println(Debug.INFO, "Reflection.getObject: class not found " + className);
        }
        catch (InstantiationException e)
        {
            Debug.println(Debug.ERROR, "Reflection.getObject: cannot instantiate " + className + ": " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            Debug.println(Debug.ERROR, "Reflection.getObject: cannot access " + className + ": " + e.getMessage());
        }
        return null;
    }

    /**
     * Calls the public method of the given name that takes no arguments.
     */
    public static Object invokeMethod(Object obj, String methodName)
    {
        return invokeMethod(obj, methodName, new Object[0], false);
    }

    /**
     * Calls the public method of the given name whose parameters accept the given arguments.
     */
    public static Object invokeMethod(Object obj, String methodName, Object[] params)
    {
        return invokeMethod(obj, methodName, params, false);
    }

    /**
     * Calls the public method of the given name whose parameters accept the given arguments.
     *
     * @param quiet when true a missing method or a failed call is not logged
     */
    public static Object invokeMethod(Object obj, String methodName, Object[] params, boolean quiet)
    {
        if (obj == null)
        {
            return null;
        }
        Method method = findMethod(obj.getClass(), methodName, params);
        if (method == null)
        {
            if (!quiet)
            {
                Debug.println(Debug.WARNING, "Reflection.invokeMethod: no method " + methodName
                        + " on " + obj.getClass().getName());
            }
            return null;
        }
        return invoke(obj, method, params, quiet);
    }

    /**
     * Calls the public method of the given name with exactly the given parameter types.
     */
    public static Object invokeMethod(Object obj, String methodName, Object[] params, Class[] paramTypes)
    {
        return invokeMethod(obj, methodName, params, paramTypes, false);
    }

    /**
     * Calls the public method of the given name with exactly the given parameter types.
     *
     * @param quiet when true a missing method or a failed call is not logged
     */
    public static Object invokeMethod(Object obj, String methodName, Object[] params, Class[] paramTypes, boolean quiet)
    {
        if (obj == null)
        {
            return null;
        }
        try
        {
            Method method = obj.getClass().getMethod(methodName, paramTypes);
            return invoke(obj, method, params, quiet);
        }
        catch (NoSuchMethodException e)
        {
            if (!quiet)
            {
                Debug.println(Debug.WARNING, "Reflection.invokeMethod: no method " + methodName
                        + " on " + obj.getClass().getName());
            }
            return null;
        }
    }

    /**
     * Finds a public method by name and argument count whose parameter types accept the
     * arguments; a null argument matches any non-primitive parameter.
     */
    private static Method findMethod(Class cls, String methodName, Object[] params)
    {
        int count = (params == null ? 0 : params.length);
        Method[] methods = cls.getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            if (!methods[i].getName().equals(methodName))
                continue;
            Class[] types = methods[i].getParameterTypes();
            if (types.length != count)
                continue;
            boolean matches = true;
            for (int j = 0; j < count && matches; j++)
            {
                matches = accepts(types[j], params[j]);
            }
            if (matches)
            {
                return methods[i];
            }
        }
        return null;
    }

    private static boolean accepts(Class type, Object arg)
    {
        if (arg == null)
        {
            return !type.isPrimitive();
        }
        if (type.isPrimitive())
        {
            return (type == Boolean.TYPE && arg instanceof Boolean)
                || (type == Integer.TYPE && arg instanceof Integer)
                || (type == Long.TYPE && arg instanceof Long)
                || (type == Double.TYPE && arg instanceof Double)
                || (type == Float.TYPE && arg instanceof Float)
                || (type == Short.TYPE && arg instanceof Short)
                || (type == Byte.TYPE && arg instanceof Byte)
                || (type == Character.TYPE && arg instanceof Character);
        }
        return type.isInstance(arg);
    }

    private static Object invoke(Object obj, Method method, Object[] params, boolean quiet)
    {
        try
        {
            return method.invoke(obj, params);
        }
        catch (IllegalAccessException e)
        {
            if (!quiet)
                Debug.println(Debug.ERROR, "Reflection.invokeMethod: cannot access " + method.getName() + ": " + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            if (!quiet)
                Debug.println(Debug.ERROR, "Reflection.invokeMethod: bad arguments for " + method.getName() + ": " + e.getMessage());
        }
        catch (InvocationTargetException e)
        {
            if (!quiet)
                Debug.printStack("Reflection.invokeMethod: " + method.getName() + " failed", e.getTargetException());
        }
        return null;
    }
}
