/*
 * Maps layout resource ids and root-view tags to the binding classes of this module's screens.
 * getDataBinder first turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the matching
 * "layout/<name>_0" tag before building the binding. getLayoutId works the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. Both tables list the same fourteen layouts
 * and must change together, and layouts missing from them give null or 0 so that a mapper from
 * collectDependencies can handle them.
 */
package com.draratra.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
     * can mean that a layout does not belong to this mapper.
     */
    private static final int LAYOUT_ACTIVITYCOMPLAINCUSTOMER = 1;

    private static final int LAYOUT_ACTIVITYCOMPLAINMUITI = 2;

    private static final int LAYOUT_ACTIVITYCOMPLAINRESULT = 3;

    private static final int LAYOUT_ACTIVITYCONSULTDETAIL = 4;

    private static final int LAYOUT_ACTIVITYGROUPCHAT = 5;

    private static final int LAYOUT_ACTIVITYPEERCHAT = 6;

    private static final int LAYOUT_ACTIVITYRETRIEVEGROUPCHAT = 7;

    private static final int LAYOUT_ACTIVITYTREATYFLOW = 8;

    private static final int LAYOUT_FRAGMENTBUSINESSGROUP = 9;

    private static final int LAYOUT_FRAGMENTMESSAGE = 10;

    private static final int LAYOUT_FRAGMENTSERVICEMESSAGE = 11;

    private static final int LAYOUT_FRAGMENTSYSTEMNOTICE = 12;

    private static final int LAYOUT_FRAGMENTTREATYONE = 13;

    private static final int LAYOUT_FRAGMENTTREATYTWO = 14;

    /**
     * The capacity of 14 matches the fourteen codes above; it is only the starting size, and the
     * array grows if more entries are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Keys are resource ids taken from com.draratra.login.R, and each maps to one local code
        // so that the switch below can branch on fixed small constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_complain_customer, LAYOUT_ACTIVITYCOMPLAINCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_complain_muiti, LAYOUT_ACTIVITYCOMPLAINMUITI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_complain_result, LAYOUT_ACTIVITYCOMPLAINRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_consult_detail, LAYOUT_ACTIVITYCONSULTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_peer_chat, LAYOUT_ACTIVITYPEERCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_retrieve_group_chat, LAYOUT_ACTIVITYRETRIEVEGROUPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.activity_treaty_flow, LAYOUT_ACTIVITYTREATYFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.fragment_business_group, LAYOUT_FRAGMENTBUSINESSGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.fragment_service_message, LAYOUT_FRAGMENTSERVICEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.fragment_system_notice, LAYOUT_FRAGMENTSYSTEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.fragment_treaty_one, LAYOUT_FRAGMENTTREATYONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draratra.login.R.layout.fragment_treaty_two, LAYOUT_FRAGMENTTREATYTWO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an id absent from the table yields 0, skips the whole block and returns null;
        // the id of activity_peer_chat yields 6 and reaches the peer-chat case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout id is known, a missing tag throws instead of falling through to
            // null, so an untagged root for one of these layouts is treated as an error.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, and each of the fourteen codes
            // the table can produce has a case, so no known layout falls through to the final
            // null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMPLAINCUSTOMER: {
                    // Only this exact tag string is accepted for the layout; any other tag throws
                    // an IllegalArgumentException that includes the received value.
                    if ("layout/activity_complain_customer_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityComplainCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complain_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPLAINMUITI: {
                    if ("layout/activity_complain_muiti_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityComplainMuitiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complain_muiti is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPLAINRESULT: {
                    if ("layout/activity_complain_result_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityComplainResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complain_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSULTDETAIL: {
                    if ("layout/activity_consult_detail_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityConsultDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consult_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPCHAT: {
                    if ("layout/activity_group_chat_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityGroupChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPEERCHAT: {
                    if ("layout/activity_peer_chat_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityPeerChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_peer_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRETRIEVEGROUPCHAT: {
                    if ("layout/activity_retrieve_group_chat_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityRetrieveGroupChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_retrieve_group_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTREATYFLOW: {
                    if ("layout/activity_treaty_flow_0".equals(tag)) {
                        return new com.draratra.message.databinding.ActivityTreatyFlowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_treaty_flow is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBUSINESSGROUP: {
                    if ("layout/fragment_business_group_0".equals(tag)) {
                        return new com.draratra.message.databinding.FragmentBusinessGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_business_group is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGE: {
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new com.draratra.message.databinding.FragmentMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVICEMESSAGE: {
                    if ("layout/fragment_service_message_0".equals(tag)) {
                        return new com.draratra.message.databinding.FragmentServiceMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_service_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYSTEMNOTICE: {
                    if ("layout/fragment_system_notice_0".equals(tag)) {
                        return new com.draratra.message.databinding.FragmentSystemNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTREATYONE: {
                    if ("layout/fragment_treaty_one_0".equals(tag)) {
                        return new com.draratra.message.databinding.FragmentTreatyOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_treaty_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTREATYTWO: {
                    if ("layout/fragment_treaty_two_0".equals(tag)) {
                        return new com.draratra.message.databinding.FragmentTreatyTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_treaty_two is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload takes a layout whose root is several views; a null or empty array returns
        // null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no case here builds a binding from several
            // views, so a tagged known layout still returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers treat both as meaning
        // that no layout was found.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_message_0" returns the fragment_message resource id, while a
        // tag missing from the map gives null, which the ternary turns into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only 0 and 1 are present in InnerBrLookup; any other id returns null from
        // SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each mapper added here is consulted for layouts this one does not list, and the capacity
        // of 3 matches the three entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.draratra.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names of the binding variable ids, keyed by the same integers that
     * convertBrIdToString receives.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is named "_all" and id 1 is "viewModel", the only variable name this table
            // provides.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, mapping tag strings back to resource ids,
     * with exactly the strings that getDataBinder compares against.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            // The keys here must stay identical to the tag literals in getDataBinder's cases, or
            // getLayoutId and getDataBinder will disagree about the same layout.
            sKeys.put("layout/activity_complain_customer_0", com.draratra.login.R.layout.activity_complain_customer);
            sKeys.put("layout/activity_complain_muiti_0", com.draratra.login.R.layout.activity_complain_muiti);
            sKeys.put("layout/activity_complain_result_0", com.draratra.login.R.layout.activity_complain_result);
            sKeys.put("layout/activity_consult_detail_0", com.draratra.login.R.layout.activity_consult_detail);
            sKeys.put("layout/activity_group_chat_0", com.draratra.login.R.layout.activity_group_chat);
            sKeys.put("layout/activity_peer_chat_0", com.draratra.login.R.layout.activity_peer_chat);
            sKeys.put("layout/activity_retrieve_group_chat_0", com.draratra.login.R.layout.activity_retrieve_group_chat);
            sKeys.put("layout/activity_treaty_flow_0", com.draratra.login.R.layout.activity_treaty_flow);
            sKeys.put("layout/fragment_business_group_0", com.draratra.login.R.layout.fragment_business_group);
            sKeys.put("layout/fragment_message_0", com.draratra.login.R.layout.fragment_message);
            sKeys.put("layout/fragment_service_message_0", com.draratra.login.R.layout.fragment_service_message);
            sKeys.put("layout/fragment_system_notice_0", com.draratra.login.R.layout.fragment_system_notice);
            sKeys.put("layout/fragment_treaty_one_0", com.draratra.login.R.layout.fragment_treaty_one);
            sKeys.put("layout/fragment_treaty_two_0", com.draratra.login.R.layout.fragment_treaty_two);
        }

        /**
         * Both lookup holders only expose their static tables, and the private constructor stops
         * anyone from creating instances of them.
         */
        private InnerLayoutIdLookup() {}
    }
}
