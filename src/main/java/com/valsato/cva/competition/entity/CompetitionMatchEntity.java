package com.valsato.cva.competition.entity;

/**
 * Row type of CompetitionTitlesContentAdapter; holds nothing yet.
 */
public class CompetitionMatchEntity {
}
