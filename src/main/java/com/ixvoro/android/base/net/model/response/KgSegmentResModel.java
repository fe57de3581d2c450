/*
 * Reply listing weight sections, each with name, begin and end weight, average weight and bill
 * count.
 */
package com.ixvoro.android.base.net.model.response;

import java.util.List;

public class KgSegmentResModel {

    public List<WeightSection> weightSections;

    public static class WeightSection {
        public String weightSectionName;
        public double weightAvg;
        public long billCount;
        public double weightBegin;
        public double weightEnd;

    }
}
