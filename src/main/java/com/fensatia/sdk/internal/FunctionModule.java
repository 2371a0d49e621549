/*
 * Exposes runtime functions through a request protocol built on Vector. getFunctionIds reports the
 * registered id, and invoke switches on the first element of a request vector to call the matching
 * FunctionRuntime method. The runtime is set in the constructor and kept in a public field. A
 * request whose id matches no case returns null.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class FunctionModule extends ModuleBase implements FunctionProvider {
    public FunctionRuntime runtime;

    /**
     * creates this module
     * @param runtime the runtime that carries out the functions
     */
    public FunctionModule(FunctionRuntime runtime) {
        this.runtime = runtime;
    }

    /**
     * get the id list of functions to register
     * @return the id list of functions
     */
    @Override
    public final java.lang.Object getFunctionIds() {
       Vector unidentifiers = new Vector();
       Integer ablumnum = 65281;
       unidentifiers.addElement(ablumnum);
       return unidentifiers;
    }

    /**
     * invoke a function
     * @param o the request: the function id followed by its arguments
     * @return the result, or null for an unknown function id
     * @throws ClassNotFoundException 
     * @throws IllegalAccessException 
     * @throws NoSuchMethodException 
     * @throws InvocationTargetException 
     */
    public java.lang.Object invoke(java.lang.Object o) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.util.Vector vector = (java.util.Vector)o;
        java.lang.Object ret = null;
        java.lang.Object param_0 = null;
        java.lang.Object param_1 = null;
        java.lang.Object param_2 = null;
        // The first element must be an Integer. Any other type throws ClassCastException, and an
        // empty vector throws ArrayIndexOutOfBoundsException.
        Integer ablumnum = (Integer) vector.elementAt(0);
        int num = ablumnum;
        switch (num) {
            case 65409: {
                ret = this.runtime.callWithoutArgs();
                break;
            }
            case 65531: {
                // expects the id followed by an Integer and two Strings
                if (vector.size() != 4) {
                    // A wrong argument count returns a two-element error vector holding 65402 and
                    // -2. A wrong argument type, checked just below, returns 65402 and -3 instead.
                    java.util.Vector exception = new java.util.Vector();
                    exception.addElement(65402);
                    exception.addElement(-2);
                    return exception;
                }
                if (!(vector.elementAt(1) instanceof java.lang.Integer)
                    || !(vector.elementAt(2) instanceof java.lang.String)
                    || !(vector.elementAt(3) instanceof java.lang.String))
                {
                    java.util.Vector exception = new java.util.Vector();
                    exception.addElement(65402);
                    exception.addElement(-3);
                    return exception;
                }
                try {
                    // On success the result is a two-element array: a status vector holding 65402
                    // and 0, followed by the runtime's return value. Any exception from the
                    // runtime instead returns a status vector with Integer.MIN_VALUE.
                    java.lang.Object[] result = new java.lang.Object[2];
                    java.util.Vector success = new java.util.Vector();
                    success.addElement(65402);
                    success.addElement(0);
                    result[0] = success;
                    param_0 = (Integer) vector.elementAt(1);
                    param_1 = (java.lang.String) vector.elementAt(2);
                    param_2 = (java.lang.String) vector.elementAt(3);
                    result[1] = this.runtime.callWithIdAndTwoStrings((Integer) param_0, (java.lang.String) param_1, (java.lang.String) param_2);
                    ret = result;                
                } catch (Exception e) {              
                    java.util.Vector exception = new java.util.Vector();
                    exception.addElement(65402);
                    exception.addElement(Integer.MIN_VALUE);
                    return exception;
                }
            }
            break;
            case 65530: {
                // Unlike case 65531, this case does not check its arguments, so a short vector or
                // wrong types throw instead of returning an error vector.
                param_0 = (Integer) vector.elementAt(1);
                java.lang.String inner = (java.lang.String) vector.elementAt(2);
            
                ret = this.runtime.callWithIdAndName((Integer) param_0, inner);
                break;
            
            }
        }
        return ret;
    }
}
