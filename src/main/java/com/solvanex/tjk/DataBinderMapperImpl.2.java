package com.solvanex.tjk;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Layout ID constants and the shared lookup table used when mapping layout resources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The IDs in this class form one run from 204 to 410, with no gap and no repeat. Each value must
   * stay distinct because it names a single layout in the lookup table. As static final int
   * literals they are compile-time constants, so their values are inlined wherever they are used.
   * A new layout takes the next free value, 411 at present.
   */
  private static final int LAYOUT_ITEMADDENSKILLSERVICE = 204;
  private static final int LAYOUT_ITEMADDENSKILLSERVICEONE = 205;
  private static final int LAYOUT_ITEMADDRESUMEPROJECT = 206;
  private static final int LAYOUT_ITEMADDRESUMEPROJECTONE = 207;
  private static final int LAYOUT_ITEMADDRESUMEWORK = 208;
  private static final int LAYOUT_ITEMADDRESUMEWORKONE = 209;
  private static final int LAYOUT_ITEMADDSKILLSERVICE = 210;
  private static final int LAYOUT_ITEMADDSKILLSERVICEONE = 211;
  private static final int LAYOUT_ITEMADDTASKFILE = 212;
  private static final int LAYOUT_ITEMADDTASKPHOTO = 213;
  private static final int LAYOUT_ITEMADDRESSBOOKGROUP = 214;
  private static final int LAYOUT_ITEMALLCITYLIST = 215;
  private static final int LAYOUT_ITEMALLCITYLETTER = 216;
  private static final int LAYOUT_ITEMCATEGORYTYPE = 217;
  private static final int LAYOUT_ITEMCOLLECTTAG = 218;
  private static final int LAYOUT_ITEMCOMMENTBYVIEW = 219;
  private static final int LAYOUT_ITEMCOMMENTSKILLETAILVIEW = 220;
  private static final int LAYOUT_ITEMCOMMENTTASKDETAILVIEW = 221;
  private static final int LAYOUT_ITEMCOMMENTUSERRATEVIEW = 222;
  private static final int LAYOUT_ITEMCONTACTGROUP = 223;
  private static final int LAYOUT_ITEMCONTACTSINGLE = 224;
  private static final int LAYOUT_ITEMCONTACTTITLE = 225;
  private static final int LAYOUT_ITEMDYNAMICDETAILVIEW = 226;
  private static final int LAYOUT_ITEMDYNAMICVIDEOLIST = 227;
  private static final int LAYOUT_ITEMDYNAMICECOMMENT = 228;
  private static final int LAYOUT_ITEMDYNAMICECOMMENTIMG = 229;
  private static final int LAYOUT_ITEMDYNAMICECORRELATION = 230;
  private static final int LAYOUT_ITEMDYNAMICEVIEW = 231;
  private static final int LAYOUT_ITEMEDUCATIONTYPE = 232;
  private static final int LAYOUT_ITEMENTERPRISESERVICEPOOL = 233;
  private static final int LAYOUT_ITEMFEEDBACKREPLYIMAGE = 234;
  private static final int LAYOUT_ITEMFILECOLLECTVIEW = 235;
  private static final int LAYOUT_ITEMFOLLOWUSER = 236;
  private static final int LAYOUT_ITEMFRIENDGROUPMEMBERMANAGE = 237;
  private static final int LAYOUT_ITEMFRIENDGROUPMEMBERSECTION = 238;
  private static final int LAYOUT_ITEMFRIENDLETTER = 239;
  private static final int LAYOUT_ITEMFRIENDNOTICE = 240;
  private static final int LAYOUT_ITEMFULLTIMEENVIRONMENTIMAGE = 241;
  private static final int LAYOUT_ITEMFULLTIMEENVIRONMENTMEDIA = 242;
  private static final int LAYOUT_ITEMFULLTIMEFILTEROPTION = 243;
  private static final int LAYOUT_ITEMFULLTIMEFILTERSORT = 244;
  private static final int LAYOUT_ITEMFULLTIMEMANAGEMENT = 245;
  private static final int LAYOUT_ITEMFULLTIMEPOOL = 246;
  private static final int LAYOUT_ITEMFULLTIMEAPPLYLIST = 247;
  private static final int LAYOUT_ITEMFULLTIMEHIGHLIGHTOPTION = 248;
  private static final int LAYOUT_ITEMGOLDRUSHVIEW = 249;
  private static final int LAYOUT_ITEMGOLDRUSHWATERFALL = 250;
  private static final int LAYOUT_ITEMGOLDRUSHWATERFALLME = 251;
  private static final int LAYOUT_ITEMGOLDRUSHDYNAMICFILEVIEW = 252;
  private static final int LAYOUT_ITEMGROUPADDFRIEND = 253;
  private static final int LAYOUT_ITEMGROUPFOLDER = 254;
  private static final int LAYOUT_ITEMGROUPMANAGEMENTVIEW = 255;
  private static final int LAYOUT_ITEMGROUPNOTICE = 256;
  private static final int LAYOUT_ITEMGROUPSINGLE = 257;
  private static final int LAYOUT_ITEMHELPCENTERVIEW = 258;
  private static final int LAYOUT_ITEMHOMECITYHOT = 259;
  private static final int LAYOUT_ITEMHOMECITYSEARCHVIEW = 260;
  private static final int LAYOUT_ITEMHOMERESUMEVIEW = 261;
  private static final int LAYOUT_ITEMHOMEPARTPOOLTABVIEW = 262;
  private static final int LAYOUT_ITEMHOTDYNAMICTOPIC = 263;
  private static final int LAYOUT_ITEMINTERACTION = 264;
  private static final int LAYOUT_ITEMJOBLEFT = 265;
  private static final int LAYOUT_ITEMJOBRIGHTCONTENT = 266;
  private static final int LAYOUT_ITEMMECOLLECTENTERPRISEVIEW = 267;
  private static final int LAYOUT_ITEMMECOLLECTQUICKTASK = 268;
  private static final int LAYOUT_ITEMMECOLLECTSKILLVIEW = 269;
  private static final int LAYOUT_ITEMMECOLLECTSKILLVIEWTIMEOUT = 270;
  private static final int LAYOUT_ITEMMECREDITSCOREVIEW = 271;
  private static final int LAYOUT_ITEMMEDYNAMICTEXTVIEW = 272;
  private static final int LAYOUT_ITEMMEDYNAMICVIEW = 273;
  private static final int LAYOUT_ITEMMEENTERPRISESKILLPLACEORDER = 274;
  private static final int LAYOUT_ITEMMEENTERPRISESKILLTAKEORDER = 275;
  private static final int LAYOUT_ITEMMEPUBLISHENTERPRISEVIEW = 276;
  private static final int LAYOUT_ITEMMEPUBLISHSKILLVIEW = 277;
  private static final int LAYOUT_ITEMMEPUBLISHVIEW = 278;
  private static final int LAYOUT_ITEMMESCOREVIEW = 279;
  private static final int LAYOUT_ITEMMESENDRESUMEDRAFTVIEW = 280;
  private static final int LAYOUT_ITEMMESENDRESUMEVIEW = 281;
  private static final int LAYOUT_ITEMMESKILLPLACEORDER = 282;
  private static final int LAYOUT_ITEMMESKILLTAKEORDER = 283;
  private static final int LAYOUT_ITEMMETASKSENDVIEW = 284;
  private static final int LAYOUT_ITEMMEVIEW = 285;
  private static final int LAYOUT_ITEMMEVIPBENEFIT = 286;
  private static final int LAYOUT_ITEMMEVIPTAB = 287;
  private static final int LAYOUT_ITEMMEVIPVIEW = 288;
  private static final int LAYOUT_ITEMMEWALLETBILL = 289;
  private static final int LAYOUT_ITEMMEWEALTHSTATISTICEVIEW = 290;
  private static final int LAYOUT_ITEMMEWEALTHVALUEVIEW = 291;
  private static final int LAYOUT_ITEMMEWITHDRAWBILL = 292;
  private static final int LAYOUT_ITEMMENTIONCANDIDATE = 293;
  private static final int LAYOUT_ITEMMOREWEALTHVALUEVIEW = 294;
  private static final int LAYOUT_ITEMNEEDVIEW = 295;
  private static final int LAYOUT_ITEMNOTICEFILEVIEW = 296;
  private static final int LAYOUT_ITEMNOTICEOFFICIAL = 297;
  private static final int LAYOUT_ITEMNOTICEOFFICIALV2 = 298;
  private static final int LAYOUT_ITEMNOTICEPAY = 299;
  private static final int LAYOUT_ITEMNOTICEPAYCONTENT = 300;
  private static final int LAYOUT_ITEMNOTICERIGHTS = 301;
  private static final int LAYOUT_ITEMNOTICESERVICE = 302;
  private static final int LAYOUT_ITEMNOTICETASK = 303;
  private static final int LAYOUT_ITEMNOTICEVIP = 304;
  private static final int LAYOUT_ITEMPARTTIMEENVIRONMENTPREVIEW = 305;
  private static final int LAYOUT_ITEMPARTTIMEFILTERSORT = 306;
  private static final int LAYOUT_ITEMPARTTIMEMEDIAUPLOAD = 307;
  private static final int LAYOUT_ITEMPARTTIMEPROFILETAG = 308;
  private static final int LAYOUT_ITEMPARTTIMEAPPLYLIST = 309;
  private static final int LAYOUT_ITEMPAYLISTFEEVIEW = 310;
  private static final int LAYOUT_ITEMPAYSORTVIEW = 311;
  private static final int LAYOUT_ITEMPERSONSEND = 312;
  private static final int LAYOUT_ITEMPERSONSENDQUICKTASK = 313;
  private static final int LAYOUT_ITEMQUICKTASKDETAILSTEP = 314;
  private static final int LAYOUT_ITEMQUICKTASKRECORD = 315;
  private static final int LAYOUT_ITEMREASONSCANCELLATION = 316;
  private static final int LAYOUT_ITEMRECENTDYNAMICTEXT = 317;
  private static final int LAYOUT_ITEMRECENTTEXT = 318;
  private static final int LAYOUT_ITEMRECRUITMENTCITYCHIP = 319;
  /**
   * This recruitment-city group is declared out of numeric order.
   * LAYOUT_ITEMRECRUITMENTCITYCHIPHOT, two lines below, holds the 320 that sits between CHIP (319)
   * and LETTER (321).
   */
  private static final int LAYOUT_ITEMRECRUITMENTCITYLETTER = 321;
  private static final int LAYOUT_ITEMRECRUITMENTCITYLIST = 322;
  /**
   * This line is declared after 321 and 322 but holds 320. That keeps the group's values in name
   * order: CHIP 319, CHIPHOT 320, LETTER 321, LIST 322. Only the value matters, so the line can
   * move, but 320 must not be given to any other layout.
   */
  private static final int LAYOUT_ITEMRECRUITMENTCITYCHIPHOT = 320;
  private static final int LAYOUT_ITEMREQUESTLISTVIEW = 323;
  private static final int LAYOUT_ITEMRESUMEPROJECTVIEW = 324;
  private static final int LAYOUT_ITEMRESUMESINGLEOPTION = 325;
  private static final int LAYOUT_ITEMRESUMEWORKLISTVIEW = 326;
  private static final int LAYOUT_ITEMRIGHTREPORTNOTICEVIEW = 327;
  private static final int LAYOUT_ITEMSCORETWOVIEW = 328;
  private static final int LAYOUT_ITEMSERVICECENTERCATEGORYCHIP = 329;
  private static final int LAYOUT_ITEMSERVICECENTERCATEGORYTAB = 330;
  private static final int LAYOUT_ITEMSESSION = 331;
  private static final int LAYOUT_ITEMSKILLDETAILSSERVICE = 332;
  private static final int LAYOUT_ITEMSKILLPOOLVIEW = 333;
  private static final int LAYOUT_ITEMSKILLREQUESTLISTVIEW = 334;
  private static final int LAYOUT_ITEMSKILLUSERORDERSERVICE = 335;
  private static final int LAYOUT_ITEMSKILLVIEW = 336;
  private static final int LAYOUT_ITEMSORTSKILLVIEW = 337;
  private static final int LAYOUT_ITEMSTANDALONEENTERPRISECATEGORY = 338;
  private static final int LAYOUT_ITEMSTANDALONEENTERPRISESERVICEPOOL = 339;
  private static final int LAYOUT_ITEMSTANDALONEFULLTIMEPOOL = 340;
  private static final int LAYOUT_ITEMSTANDALONEONLINEREWARDTASK = 341;
  private static final int LAYOUT_ITEMSTANDALONEPARTTIMEPOOL = 342;
  private static final int LAYOUT_ITEMSTANDALONEPERSONALSERVICEPOOL = 343;
  private static final int LAYOUT_ITEMSTANDALONERESUMEPOOL = 344;
  private static final int LAYOUT_ITEMSTANDALONESAMECITYREWARDTASK = 345;
  private static final int LAYOUT_ITEMTABENTRYMEVIEW = 346;
  private static final int LAYOUT_ITEMTABMEPARTREVIEWVIEW = 347;
  private static final int LAYOUT_ITEMTABPARTENTRYVIEW = 348;
  private static final int LAYOUT_ITEMTAG = 349;
  private static final int LAYOUT_ITEMTAGADDTASK = 350;
  private static final int LAYOUT_ITEMTAGDETAIL = 351;
  private static final int LAYOUT_ITEMTAGPART = 352;
  private static final int LAYOUT_ITEMTAGSKILL = 353;
  private static final int LAYOUT_ITEMTAGTASKVIEW = 354;
  private static final int LAYOUT_ITEMTAGTIMEOUT = 355;
  private static final int LAYOUT_ITEMTASKACCIPTCANCELVIEW = 356;
  private static final int LAYOUT_ITEMTASKACCIPTVIEW = 357;
  private static final int LAYOUT_ITEMTASKAPPLY = 358;
  private static final int LAYOUT_ITEMTASKCOLLECTVIEW = 359;
  private static final int LAYOUT_ITEMTASKCOLLECTVIEWTIMEOUT = 360;
  private static final int LAYOUT_ITEMTASKCOMMENTVIEW = 361;
  private static final int LAYOUT_ITEMTASKDETAILSTABVIEW = 362;
  private static final int LAYOUT_ITEMTASKPOOLTABVIEW = 363;
  private static final int LAYOUT_ITEMTASKSKILLTABVIEW = 364;
  private static final int LAYOUT_ITEMTHEMESTYLE = 365;
  private static final int LAYOUT_ITEMTOPICCANDIDATE = 366;
  private static final int LAYOUT_ITEMUSERDEALVIEW = 367;
  private static final int LAYOUT_ITEMUSERDYNAMICFILEVIEW = 368;
  private static final int LAYOUT_ITEMWEALTHRANGEVIEW = 369;
  private static final int LAYOUT_ITEMWEALTHTABVIEW = 370;
  private static final int LAYOUT_ITEMWXWITHDRAWBILL = 371;
  private static final int LAYOUT_LAYOUTBILLEIGHT = 372;
  private static final int LAYOUT_LAYOUTBILLFIVE = 373;
  private static final int LAYOUT_LAYOUTBILLFOUR = 374;
  private static final int LAYOUT_LAYOUTBILLNINE = 375;
  private static final int LAYOUT_LAYOUTBILLONE = 376;
  private static final int LAYOUT_LAYOUTBILLSEVEN = 377;
  private static final int LAYOUT_LAYOUTBILLSIX = 378;
  private static final int LAYOUT_LAYOUTBILLTEN = 379;
  private static final int LAYOUT_LAYOUTBILLTHREE = 380;
  private static final int LAYOUT_LAYOUTBILLTOPSERVICE = 381;
  private static final int LAYOUT_LAYOUTBILLTWO = 382;
  private static final int LAYOUT_LAYOUTBOTTOMDYNAMICDETAIL = 383;
  private static final int LAYOUT_LAYOUTBOTTOMFILESHAREVIEW = 384;
  private static final int LAYOUT_LAYOUTBOTTOMSKILLSHAREVIEW = 385;
  private static final int LAYOUT_LAYOUTBOTTOMTASKSHAREVIEW = 386;
  private static final int LAYOUT_LAYOUTCODEINPUT = 387;
  private static final int LAYOUT_LAYOUTFULLTIMEPENDINGCONTENT = 388;
  private static final int LAYOUT_LAYOUTHEADERVIEWDYNAMIC = 389;
  private static final int LAYOUT_LAYOUTHEADERVIEWDYNAMICPOP = 390;
  private static final int LAYOUT_LAYOUTHEADERVIEWIMGDYNAMIC = 391;
  private static final int LAYOUT_LAYOUTPARTTIMEPUBLISHSTEPONE = 392;
  private static final int LAYOUT_LAYOUTPASSWORDINPUT = 393;
  private static final int LAYOUT_LAYOUTPHONEINPUT = 394;
  private static final int LAYOUT_LAYOUTPROTOCOL = 395;
  private static final int LAYOUT_LAYOUTUSERPERSONALPVIEW = 396;
  private static final int LAYOUT_LISTGROUTITEMVIEW = 397;
  private static final int LAYOUT_LISTITEMFRIENDHEADERVIEW = 398;
  private static final int LAYOUT_LISTITEMFRIENDHY = 399;
  private static final int LAYOUT_LISTITEMFRIENDHYS = 400;
  private static final int LAYOUT_LISTITEMFRIENDVIEW = 401;
  private static final int LAYOUT_POPUPADD = 402;
  private static final int LAYOUT_POPUPCOMPLAINTATTACH = 403;
  private static final int LAYOUT_POPUPDELETEDY = 404;
  private static final int LAYOUT_POPUPDELETEEDIT = 405;
  private static final int LAYOUT_POPUPPARTTIMEAPPLICANTPROFILE = 406;
  private static final int LAYOUT_POPUPWEALTHSCREENING = 407;
  private static final int LAYOUT_VIEWBOUNTYTASKDETAIL = 408;
  private static final int LAYOUT_VIEWQUICKTASKLISTEND = 409;
  /**
   * This is the highest ID in use. The lookup table below uses the same number, 410, as its
   * initial capacity.
   */
  private static final int LAYOUT_VIEWQUICKTASKSWITCH = 410;

  /**
   * SparseIntArray maps int keys to int values without boxing. The 410 passed here is only a
   * starting capacity, equal to the highest layout ID. It does not limit which keys may be stored:
   * larger IDs or more entries still fit, and the array simply reallocates as it grows. Raising
   * this number together with the highest ID keeps the table from growing while it is filled. A
   * get on a key that was never put returns 0. No ID shown here is 0, since they start at 204, so
   * a 0 result cannot be mistaken for one of these layouts. The field is static, so every
   * DataBinderMapperImpl shares one table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(410);
}
