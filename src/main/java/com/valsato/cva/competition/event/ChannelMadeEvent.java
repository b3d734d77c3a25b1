/*
 * Empty event whose arrival makes CompetitionFragment reload its match tabs.
 */
package com.valsato.cva.competition.event;

public class ChannelMadeEvent {
}
