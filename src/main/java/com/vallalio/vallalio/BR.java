/*
 * Integer ids that data binding uses to name bindable variables and properties. _all, which is 0,
 * stands for every property in change notifications, and the others count up from 1.
 */
package com.vallalio.vallalio;

public class BR {
  public static final int _all = 0;

  public static final int BroadcastBean = 1;

  public static final int FreeBean = 2;

  public static final int PayParamBean = 3;

  public static final int ShopBean = 4;

  public static final int UserInfo = 5;

  public static final int address = 6;

  public static final int data = 7;

  public static final int detail = 8;

  public static final int ifsetpwd = 9;

  public static final int orderbean = 10;

  public static final int paypwd = 11;

  public static final int shopaddress = 12;
}
