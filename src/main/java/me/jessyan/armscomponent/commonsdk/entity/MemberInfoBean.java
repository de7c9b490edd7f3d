/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class MemberInfoBean {
}
