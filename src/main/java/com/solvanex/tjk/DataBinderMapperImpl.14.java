package com.solvanex.tjk;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * The lookup table sits in a nested holder class, so Java builds it only on the first access to
 * sKeys, not when this mapper is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps numeric binding IDs to their property name strings.
    private static class InnerBrLookup {

        /**
         * The initial capacity of 86 equals the number of entries (ids 0 to 85), so filling the
         * table never triggers a resize. Adding ids beyond 85 still works, but the array would
         * grow.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(86);

        static {
            // Data binding reserves id 0 for "_all", meaning that every property changed.
            sKeys.put(0, "_all");
            // The remaining ids increase by one in alphabetical order of the names. Because keys
            // are inserted in ascending order, each put appends at the end without shifting.
            // Looking up an id not listed here returns null.
            sKeys.put(1, "acctimeType");
            sKeys.put(2, "addressDetails");
            sKeys.put(3, "addressList");
            sKeys.put(4, "addressStr");
            sKeys.put(5, "amountStr");
            sKeys.put(6, "applied");
            sKeys.put(7, "bill");
            sKeys.put(8, "btnText");
            sKeys.put(9, "cdmodel");
            sKeys.put(10, "cfile");
            sKeys.put(11, "cityStr");
            sKeys.put(12, "click");
            sKeys.put(13, "comment");
            sKeys.put(14, "currentBackground");
            sKeys.put(15, "ddmodel");
            sKeys.put(16, "detail");
            sKeys.put(17, "detailInvestmentStr");
            sKeys.put(18, "dt");
            sKeys.put(19, "dym");
            sKeys.put(20, "enterprise");
            sKeys.put(21, "fromManagementCard");
            sKeys.put(22, "gd");
            sKeys.put(23, "gj");
            sKeys.put(24, "gradeStr");
            sKeys.put(25, "hasContactInfo");
            sKeys.put(26, "hasContactMobile");
            sKeys.put(27, "introVideoCover");
            sKeys.put(28, "isPreview");
            sKeys.put(29, "leader");
            sKeys.put(30, "me");
            sKeys.put(31, "mg");
            sKeys.put(32, "modev");
            sKeys.put(33, "msg");
            sKeys.put(34, "nearbyTaglist");
            sKeys.put(35, "nmodel");
            sKeys.put(36, "noticeModel");
            sKeys.put(37, "noticeOfficialModel");
            sKeys.put(38, "noticeServiceModel");
            sKeys.put(39, "numStr");
            sKeys.put(40, "payWayGravity");
            sKeys.put(41, "payWayStr");
            sKeys.put(42, "payWayTypeStr");
            sKeys.put(43, "phoneStr");
            sKeys.put(44, "pm");
            sKeys.put(45, "pmodel");
            sKeys.put(46, "priceStr");
            sKeys.put(47, "publishStatusPage");
            sKeys.put(48, "rcmodel");
            sKeys.put(49, "remodel");
            sKeys.put(50, "rmodel");
            sKeys.put(51, "score");
            sKeys.put(52, "sexStr");
            sKeys.put(53, "showAction");
            sKeys.put(54, "showCompany");
            sKeys.put(55, "showPreviewServiceTime");
            sKeys.put(56, "skill");
            sKeys.put(57, "skillModel");
            sKeys.put(58, "skillScopeString");
            sKeys.put(59, "skillTaskModel");
            sKeys.put(60, "skillVO");
            sKeys.put(61, "skmodel");
            sKeys.put(62, "sort");
            sKeys.put(63, "status");
            sKeys.put(64, "statusBtnText");
            sKeys.put(65, "statusStr");
            sKeys.put(66, "statusText");
            sKeys.put(67, "statusTextBackgroundColor");
            sKeys.put(68, "statusTextColor");
            sKeys.put(69, "statusTextPaddingHorizontal");
            sKeys.put(70, "takeWayStr");
            sKeys.put(71, "task");
            sKeys.put(72, "taskModel");
            sKeys.put(73, "taskTime");
            sKeys.put(74, "taskTypeStr");
            sKeys.put(75, "taskorder");
            sKeys.put(76, "tr");
            sKeys.put(77, "trmodel");
            sKeys.put(78, "umodel");
            sKeys.put(79, "usermd");
            sKeys.put(80, "usermodel");
            sKeys.put(81, "vip");
            sKeys.put(82, "vm");
            sKeys.put(83, "vmodel");
            sKeys.put(84, "wd");
            sKeys.put(85, "ws");
        }
    }
}
