package com.calridor.subsidy.bj.entity;

/**
 * Reply of apply/submit.do. SubsidyApplyAct reads none of its fields: a reply that parses at all
 * counts as the application being accepted.
 */
public class CategoryResult {
}
