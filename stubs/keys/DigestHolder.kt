// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (package-private in the served Glide).
package keys

import java.security.MessageDigest

class DigestHolder(@JvmField val messageDigest: MessageDigest)
