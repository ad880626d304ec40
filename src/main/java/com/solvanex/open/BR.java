/*
 * Assigns each data binding property name a fixed int id, from _all at 0 through ws at 85, with no
 * gaps or repeats. Each field is a static final int set to a literal, so it is a compile-time
 * constant and Java copies its value into any code that reads it; code that reads these fields
 * must be recompiled to see a changed value.
 */
package com.solvanex.open;

/**
 * Apart from _all, the names are listed in alphabetical order and numbered in that order, so a
 * name's id equals its position in the list, counting _all as 0.
 */
public class BR {
  /**
   * Id 0 belongs to _all; the InnerBrLookup table in DataBinderMapperImpl also maps 0 to "_all".
   */
  public static final int _all = 0;
  public static final int acctimeType = 1;
  public static final int addressDetails = 2;
  public static final int addressList = 3;
  public static final int addressStr = 4;
  public static final int amountStr = 5;
  public static final int applied = 6;
  public static final int bill = 7;
  public static final int btnText = 8;
  public static final int cdmodel = 9;
  public static final int cfile = 10;
  public static final int cityStr = 11;
  /**
   * InnerBrLookup in DataBinderMapperImpl gives click the id 1 rather than 12, so the two
   * numberings are separate and an id taken from one cannot be used in the other.
   */
  public static final int click = 12;
  public static final int comment = 13;
  public static final int currentBackground = 14;
  public static final int ddmodel = 15;
  public static final int detail = 16;
  public static final int detailInvestmentStr = 17;
  public static final int dt = 18;
  public static final int dym = 19;
  public static final int enterprise = 20;
  public static final int fromManagementCard = 21;
  public static final int gd = 22;
  public static final int gj = 23;
  public static final int gradeStr = 24;
  public static final int hasContactInfo = 25;
  public static final int hasContactMobile = 26;
  public static final int introVideoCover = 27;
  public static final int isPreview = 28;
  public static final int leader = 29;
  public static final int me = 30;
  public static final int mg = 31;
  public static final int modev = 32;
  public static final int msg = 33;
  public static final int nearbyTaglist = 34;
  public static final int nmodel = 35;
  public static final int noticeModel = 36;
  public static final int noticeOfficialModel = 37;
  public static final int noticeServiceModel = 38;
  /**
   * The same name has the id 2 in InnerBrLookup, which is another case where the two numberings
   * differ.
   */
  public static final int numStr = 39;
  public static final int payWayGravity = 40;
  public static final int payWayStr = 41;
  public static final int payWayTypeStr = 42;
  public static final int phoneStr = 43;
  public static final int pm = 44;
  public static final int pmodel = 45;
  public static final int priceStr = 46;
  public static final int publishStatusPage = 47;
  public static final int rcmodel = 48;
  public static final int remodel = 49;
  public static final int rmodel = 50;
  public static final int score = 51;
  public static final int sexStr = 52;
  public static final int showAction = 53;
  public static final int showCompany = 54;
  public static final int showPreviewServiceTime = 55;
  public static final int skill = 56;
  public static final int skillModel = 57;
  public static final int skillScopeString = 58;
  public static final int skillTaskModel = 59;
  public static final int skillVO = 60;
  public static final int skmodel = 61;
  public static final int sort = 62;
  public static final int status = 63;
  public static final int statusBtnText = 64;
  public static final int statusStr = 65;
  public static final int statusText = 66;
  public static final int statusTextBackgroundColor = 67;
  public static final int statusTextColor = 68;
  public static final int statusTextPaddingHorizontal = 69;
  public static final int takeWayStr = 70;
  public static final int task = 71;
  public static final int taskModel = 72;
  public static final int taskTime = 73;
  public static final int taskTypeStr = 74;
  public static final int taskorder = 75;
  public static final int tr = 76;
  public static final int trmodel = 77;
  public static final int umodel = 78;
  public static final int usermd = 79;
  public static final int usermodel = 80;
  public static final int vip = 81;
  public static final int vm = 82;
  public static final int vmodel = 83;
  public static final int wd = 84;
  /**
   * This is the highest id, 85, so the class defines 86 ids in all.
   */
  public static final int ws = 85;
}
