package com.solvanex.tjk;

import androidx.databinding.DataBinderMapper;

// Layout id constants used by the data binder mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a private compile-time int, so only this class can refer to it. The values
   * run from 1 up by one with no gaps or repeats, and no constant is 0. A new layout must get a
   * value unused by every other constant here. Slotting one into the middle of the run and
   * renumbering the rest shifts every later value by one.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCEL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELCODE = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 4;

  private static final int LAYOUT_ACTIVITYADDDYNAMICHONGYU = 5;

  private static final int LAYOUT_ACTIVITYADDDYNAMICHONGYUNEW = 6;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 7;

  private static final int LAYOUT_ACTIVITYADDSKILL = 8;

  private static final int LAYOUT_ACTIVITYALLCITY = 9;

  private static final int LAYOUT_ACTIVITYALLTASK = 10;

  private static final int LAYOUT_ACTIVITYBASEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYBINDAL = 12;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 13;

  private static final int LAYOUT_ACTIVITYCANCELCOMMISSIONACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYCHATPERMISSION = 16;

  private static final int LAYOUT_ACTIVITYCHATPERSON = 17;

  private static final int LAYOUT_ACTIVITYCHATPERSONMORE = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTBYLIST = 19;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAILS = 20;

  private static final int LAYOUT_ACTIVITYCOMMENTSUCCESS = 21;

  private static final int LAYOUT_ACTIVITYCOMMENTTASK = 22;

  private static final int LAYOUT_ACTIVITYDYNAMICCORRELATION = 23;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 24;

  private static final int LAYOUT_ACTIVITYDYNAMICIMGDETAIL = 25;

  private static final int LAYOUT_ACTIVITYDYNAMICPREVIEW = 26;

  private static final int LAYOUT_ACTIVITYDYNAMICVIDEOLIST = 27;

  private static final int LAYOUT_ACTIVITYDYNAMICVOIDEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYENTERPRISEAUTH = 29;

  private static final int LAYOUT_ACTIVITYENTERPRISEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYENTERPRISEPREVIEW = 31;

  private static final int LAYOUT_ACTIVITYENTERPRISEPUBLISH = 32;

  private static final int LAYOUT_ACTIVITYENTERPRISESERVICEPOOL = 33;

  private static final int LAYOUT_ACTIVITYFACEAUTH = 34;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 35;

  private static final int LAYOUT_ACTIVITYFEEDBACKREPLYDETAIL = 36;

  private static final int LAYOUT_ACTIVITYFOLLOWLIST = 37;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYFRIENDGROUPMEMBERMANAGE = 39;

  private static final int LAYOUT_ACTIVITYFRIENDLISTHY = 40;

  private static final int LAYOUT_ACTIVITYFRIENDNOTICE = 41;

  private static final int LAYOUT_ACTIVITYFULLTIMEDETAILS = 42;

  private static final int LAYOUT_ACTIVITYFULLTIMEJOBMANAGEMENT = 43;

  private static final int LAYOUT_ACTIVITYFULLTIMEPENDINGPAY = 44;

  private static final int LAYOUT_ACTIVITYFULLTIMEPOOL = 45;

  private static final int LAYOUT_ACTIVITYFULLTIMEPUBLISH = 46;

  /**
   * This value follows the FULLTIMEPUBLISH entry even though its name sorts earlier. The numbering
   * is therefore not alphabetical by constant name, and re-sorting the names alphabetically would
   * change which number each name holds.
   */
  private static final int LAYOUT_ACTIVITYFULLTIMEMANAGEMENT = 47;

  private static final int LAYOUT_ACTIVITYGENERALSET = 48;

  private static final int LAYOUT_ACTIVITYGROUPADDFRIEND = 49;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 50;

  private static final int LAYOUT_ACTIVITYGUIDANCE = 51;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 52;

  private static final int LAYOUT_ACTIVITYHOMECITYSEARCH = 53;

  private static final int LAYOUT_ACTIVITYINCOMETAXDETAIL = 54;

  private static final int LAYOUT_ACTIVITYJOBINTENTION = 55;

  private static final int LAYOUT_ACTIVITYLOCALWEBVIEW = 56;

  private static final int LAYOUT_ACTIVITYLOGIN = 57;

  private static final int LAYOUT_ACTIVITYLOTTERYWEBVIEW = 58;

  private static final int LAYOUT_ACTIVITYMAIN = 59;

  private static final int LAYOUT_ACTIVITYMEBILLDETAILS = 60;

  private static final int LAYOUT_ACTIVITYMEBILLLIST = 61;

  private static final int LAYOUT_ACTIVITYMECOLLECT = 62;

  private static final int LAYOUT_ACTIVITYMECREDITSCORE = 63;

  private static final int LAYOUT_ACTIVITYMEDYNAMICLIST = 64;

  private static final int LAYOUT_ACTIVITYMEGOODSCORE = 65;

  private static final int LAYOUT_ACTIVITYMEPRAISERATE = 66;

  private static final int LAYOUT_ACTIVITYMEPUBLISHTASK = 67;

  private static final int LAYOUT_ACTIVITYMERECHARGE = 68;

  private static final int LAYOUT_ACTIVITYMETASKCOMMENT = 69;

  private static final int LAYOUT_ACTIVITYMETRANSACTIONRATE = 70;

  private static final int LAYOUT_ACTIVITYMEVIP = 71;

  private static final int LAYOUT_ACTIVITYMEWALLET = 72;

  private static final int LAYOUT_ACTIVITYMEWEALTHVALUE = 73;

  private static final int LAYOUT_ACTIVITYMEWITHDRAW = 74;

  private static final int LAYOUT_ACTIVITYMEWITHDRAWBILLLIST = 75;

  private static final int LAYOUT_ACTIVITYMOREWEALTHVALUE = 76;

  private static final int LAYOUT_ACTIVITYMYCODE = 77;

  private static final int LAYOUT_ACTIVITYNOTICE = 78;

  private static final int LAYOUT_ACTIVITYNOTICEINTERACTION = 79;

  /**
   * ADDRESSBOOK comes after ADDRESUME, ADDSKILL and ADDTASK even though its name sorts before
   * them. This is the same break from name order seen at 47, so its number has to stay as written.
   */
  private static final int LAYOUT_ACTIVITYNOTICEOFFDETAIL = 80;

  private static final int LAYOUT_ACTIVITYNOTICEOFFICIALDETAIL = 81;

  private static final int LAYOUT_ACTIVITYNOTICESERVICEDETAIL = 82;

  private static final int LAYOUT_ACTIVITYNOTICESETTING = 83;

  private static final int LAYOUT_ACTIVITYOPENVIP = 84;

  private static final int LAYOUT_ACTIVITYPARTTIMEDETAILS = 85;

  private static final int LAYOUT_ACTIVITYPARTTIMEMANAGEMENT = 86;

  private static final int LAYOUT_ACTIVITYPARTTIMEPENDINGPAY = 87;

  private static final int LAYOUT_ACTIVITYPARTTIMEPOOL = 88;

  private static final int LAYOUT_ACTIVITYPARTTIMEPREVIEW = 89;

  private static final int LAYOUT_ACTIVITYPARTTIMEPUBLISH = 90;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 91;

  private static final int LAYOUT_ACTIVITYPASSWORDVERIFICATION = 92;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 93;

  private static final int LAYOUT_ACTIVITYPAYSET = 94;

  private static final int LAYOUT_ACTIVITYPAYSORT = 95;

  private static final int LAYOUT_ACTIVITYPENDINGPAYENTERPRISEDETAILS = 96;

  private static final int LAYOUT_ACTIVITYPENDINGPAYSKILLDETAILS = 97;

  private static final int LAYOUT_ACTIVITYPENDINGPAYTASKDETAILS = 98;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGS = 99;

  private static final int LAYOUT_ACTIVITYPERSONALACCOUNTSIGN = 100;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 101;

  private static final int LAYOUT_ACTIVITYPERSONALSERVICEPOOL = 102;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 103;

  private static final int LAYOUT_ACTIVITYPUBLISHTYPE = 104;

  private static final int LAYOUT_ACTIVITYQUICKTASKCOMPLAINT = 105;

  private static final int LAYOUT_ACTIVITYQUICKTASKDETAIL = 106;

  private static final int LAYOUT_ACTIVITYQUICKTASKPREVIEW = 107;

  private static final int LAYOUT_ACTIVITYQUICKTASKPUBLISH = 108;

  private static final int LAYOUT_ACTIVITYQUICKTASKTYPE = 109;

  private static final int LAYOUT_ACTIVITYREASONSCANCELLATION = 110;

  private static final int LAYOUT_ACTIVITYRECRUITMENTCITYFILTER = 111;

  private static final int LAYOUT_ACTIVITYREGISTER = 112;

  private static final int LAYOUT_ACTIVITYRESUMEDETAILS = 113;

  private static final int LAYOUT_ACTIVITYRESUMEMANAGEMENT = 114;

  private static final int LAYOUT_ACTIVITYRESUMEPOOL = 115;

  private static final int LAYOUT_ACTIVITYRESUMEPREVIEW = 116;

  private static final int LAYOUT_ACTIVITYRESUMEPUBLISH = 117;

  private static final int LAYOUT_ACTIVITYREWARDTASKPOOL = 118;

  private static final int LAYOUT_ACTIVITYRIGHTCOMPLAINT = 119;

  private static final int LAYOUT_ACTIVITYRIGHTCOMPLAINTACCEPTANCE = 120;

  private static final int LAYOUT_ACTIVITYRIGHTCONTENT = 121;

  private static final int LAYOUT_ACTIVITYRIGHTCONTENTCOMPLAINT = 122;

  private static final int LAYOUT_ACTIVITYRIGHTESTABLISH = 123;

  private static final int LAYOUT_ACTIVITYRIGHTREPORTNOTICE = 124;

  private static final int LAYOUT_ACTIVITYRIGHTRESULT = 125;

  private static final int LAYOUT_ACTIVITYRIGHTWAITPROCESSING = 126;

  private static final int LAYOUT_ACTIVITYSCAN = 127;

  private static final int LAYOUT_ACTIVITYSCOREHISTORY = 128;

  private static final int LAYOUT_ACTIVITYSEARCHCHAT = 129;

  private static final int LAYOUT_ACTIVITYSEARCHDYNAMIC = 130;

  private static final int LAYOUT_ACTIVITYSEARCHTASKSKILL = 131;

  private static final int LAYOUT_ACTIVITYSERVICEPUBLISHTYPE = 132;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 133;

  private static final int LAYOUT_ACTIVITYSETTINGHONGYU = 134;

  private static final int LAYOUT_ACTIVITYSHARERECIPIENT = 135;

  private static final int LAYOUT_ACTIVITYSIGINWEBVIEW = 136;

  private static final int LAYOUT_ACTIVITYSIGNUPFULLTIME = 137;

  private static final int LAYOUT_ACTIVITYSIGNUPMEFULLTIME = 138;

  private static final int LAYOUT_ACTIVITYSIGNUPMEPARTTIME = 139;

  private static final int LAYOUT_ACTIVITYSIGNUPPARTTIME = 140;

  private static final int LAYOUT_ACTIVITYSKILLCOMPLAIN = 141;

  private static final int LAYOUT_ACTIVITYSKILLDETAILS = 142;

  private static final int LAYOUT_ACTIVITYSKILLDETAILSORDER = 143;

  private static final int LAYOUT_ACTIVITYSKILLMANAGEMENT = 144;

  private static final int LAYOUT_ACTIVITYSKILLPREVIEW = 145;

  private static final int LAYOUT_ACTIVITYSKILLRELEASECOMBINED = 146;

  private static final int LAYOUT_ACTIVITYSKILLSIMPLEDETAILS = 147;

  private static final int LAYOUT_ACTIVITYSKILLSIMPLEDETAILSORDER = 148;

  private static final int LAYOUT_ACTIVITYSMSCODELOGIN = 149;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 150;

  private static final int LAYOUT_ACTIVITYTASKMANAGEMENT = 151;

  private static final int LAYOUT_ACTIVITYTASKPREVIEW = 152;

  private static final int LAYOUT_ACTIVITYTASKPUBLISH = 153;

  private static final int LAYOUT_ACTIVITYTASKRELEASECOMBINED = 154;

  private static final int LAYOUT_ACTIVITYTASKSIMPLEDETAILS = 155;

  private static final int LAYOUT_ACTIVITYTASKSKILLORDERCOMPLAINTDETAILS = 156;

  private static final int LAYOUT_ACTIVITYTHEMESTYLE = 157;

  private static final int LAYOUT_ACTIVITYTOPICDYNAMICLIST = 158;

  private static final int LAYOUT_ACTIVITYUSERCARD = 159;

  private static final int LAYOUT_ACTIVITYVERIFYFRIENDS = 160;

  private static final int LAYOUT_ACTIVITYWALLETACCOUNTSTATUS = 161;

  private static final int LAYOUT_ACTIVITYWEBVIEWKEFU = 162;

  private static final int LAYOUT_FRAGMENTADDRESUME = 163;

  private static final int LAYOUT_FRAGMENTADDSKILL = 164;

  private static final int LAYOUT_FRAGMENTADDTASK = 165;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 166;

  private static final int LAYOUT_FRAGMENTBOTTOMROUND = 167;

  private static final int LAYOUT_FRAGMENTENTERPRISEPUBLISH = 168;

  private static final int LAYOUT_FRAGMENTENTERPRISESERVICEPOOL = 169;

  private static final int LAYOUT_FRAGMENTFRIENDLISTHY = 170;

  private static final int LAYOUT_FRAGMENTFULLTIMEPUBLISH = 171;

  private static final int LAYOUT_FRAGMENTGAMEHOMEVIEW = 172;

  private static final int LAYOUT_FRAGMENTGOLDRUSH = 173;

  private static final int LAYOUT_FRAGMENTGROUP = 174;

  private static final int LAYOUT_FRAGMENTHOMENEW = 175;

  private static final int LAYOUT_FRAGMENTHOMETASK = 176;

  private static final int LAYOUT_FRAGMENTMECOLLECT = 177;

  private static final int LAYOUT_FRAGMENTMEHONGYU = 178;

  private static final int LAYOUT_FRAGMENTMEPUBLISH = 179;

  private static final int LAYOUT_FRAGMENTMSGMEDIATOR = 180;

  private static final int LAYOUT_FRAGMENTNOTICE = 181;

  private static final int LAYOUT_FRAGMENTPARTTIMEPOOLTAB = 182;

  private static final int LAYOUT_FRAGMENTPARTTIMEPUBLISH = 183;

  private static final int LAYOUT_FRAGMENTPERSONALP = 184;

  private static final int LAYOUT_FRAGMENTQUICKTASKLIST = 185;

  private static final int LAYOUT_FRAGMENTREWARDTASKMANAGEMENTTABS = 186;

  private static final int LAYOUT_FRAGMENTSCOREONE = 187;

  private static final int LAYOUT_FRAGMENTSCORETHREE = 188;

  private static final int LAYOUT_FRAGMENTSCORETWO = 189;

  private static final int LAYOUT_FRAGMENTSERVICEMANAGEMENT = 190;

  private static final int LAYOUT_FRAGMENTSESSION = 191;

  private static final int LAYOUT_FRAGMENTSKILL = 192;

  private static final int LAYOUT_FRAGMENTSKILLPOOL = 193;

  private static final int LAYOUT_FRAGMENTSKILLTAB = 194;

  private static final int LAYOUT_FRAGMENTTASKPOOL = 195;

  private static final int LAYOUT_FRAGMENTTASKPOOLTAB = 196;

  private static final int LAYOUT_FRAGMENTWEALTHLIST = 197;

  private static final int LAYOUT_FRAGMENTWEALTHTAB = 198;

  private static final int LAYOUT_FRAGMENTWEALTHTABRECEIVER = 199;

  /**
   * Header, include and item layouts continue the same run after the fragment block, which ends at
   * 199. They are numbered in one sequence with the rest, not in a range of their own.
   */
  private static final int LAYOUT_HEADERVIEWME = 200;

  private static final int LAYOUT_HEADVIEWTASKCOMMENTVIEW = 201;

  private static final int LAYOUT_INCLUDEPARTTIMEMANAGEMENTSUMMARY = 202;

  /**
   * This is the highest value, so the class defines 203 distinct layout ids. Counting the lines is
   * a quick way to confirm the run has no gaps: 162 activity constants, 37 fragment constants and
   * 4 others add up to 203.
   */
  private static final int LAYOUT_ITEMACCOUNTCANCEL = 203;

}
