/*
 * Declares an empty interface with no methods or constants.
 */
package me.jessyan.armscomponent.commonres.services;

public interface CommonServices {
}
