package com.sihai;

/**
 * Stand-in for the channel SDK's base of channel facades (not served): ChannelAction extends it,
 * nothing of it is called.
 */
public class ChannelModel {
}
