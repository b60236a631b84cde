// Stand-in for a library callback type the shrinker merged into h0_2; no caller uses a member.
package l3

interface u_2
